/*
 * Map entry pairing the fixed key delivered_date with the caller's string.
 */
package app.analytics

class DeliveredDateEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "delivered_date"
}
