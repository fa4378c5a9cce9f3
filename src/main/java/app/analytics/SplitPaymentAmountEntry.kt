/*
 * Read-only map entry: a constant key and a non-null value from the constructor.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "split_payment_amount" with the value passed in.
 */
class SplitPaymentAmountEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "split_payment_amount"
}
