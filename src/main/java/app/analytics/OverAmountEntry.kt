/*
 * Exposes a caller-given amount string as the over_amount map entry.
 */
package app.analytics

class OverAmountEntry(val amount: String) : Map.Entry<String, String> {
    override val key: String = "over_amount"
    override val value: String get() = amount
}
