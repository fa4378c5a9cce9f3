/*
 * Wraps a BaasFillInSource as FillInData, reading each contact and item field from the source on
 * every access.
 */
package app.cache

import app.model3.BaasFillInSource

internal data class BaasFillInData(val data: BaasFillInSource) : FillInData() {
    override val email: String get() = data.email
    override val item1: String get() = data.item1
    override val item2: String get() = data.item2
    override val item3: String get() = data.item3
    override val mobileNumber: String get() = data.mobileNumber
    override val phoneNumber: String get() = data.phoneNumber

    /**
     * The "Baas" prefix tells it apart from NormalFillInData, which prints "Normal".
     */
    override fun toString(): String = "Baas(data=$data)"
}
