/*
 * Map entry for an analytics map, with a non-null value and a constant key.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "payment_date" with the value passed in.
 */
class PaymentDateEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "payment_date"
}
