/*
 * Wraps a FillInData2 as FillInData, reading each contact and item field straight from it on every
 * access.
 */
package app.cache

import app.model3.FillInData2

internal data class NormalFillInData(val data: FillInData2) : FillInData() {
    override val email: String
        get() = data.email
    override val item1: String
        get() = data.item1
    override val item2: String
        get() = data.item2
    override val item3: String
        get() = data.item3
    override val mobileNumber: String
        get() = data.mobileNumber
    override val phoneNumber: String
        get() = data.phoneNumber

    /**
     * The "Normal" prefix tells it apart from BaasFillInData, which prints "Baas".
     */
    override fun toString(): String = "Normal(data=$data)"
}
