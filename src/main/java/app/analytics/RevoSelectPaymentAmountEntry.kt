/*
 * Analytics map entry; the key getter returns the same constant on every call.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "revo_select_payment_amount" with the value passed in.
 */
class RevoSelectPaymentAmountEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "revo_select_payment_amount"
}
