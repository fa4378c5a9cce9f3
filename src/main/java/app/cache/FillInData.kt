/*
 * Sealed base over the two wrapped fill-in sources; the empty companion is the receiver for
 * FillInMapper's make extension.
 */
package app.cache

import app.model3.FillInBase

internal sealed class FillInData : FillInBase {
    abstract override val email: String
    abstract override val item1: String
    abstract override val item2: String
    abstract override val item3: String
    abstract override val mobileNumber: String
    abstract override val phoneNumber: String

    internal companion object
}
