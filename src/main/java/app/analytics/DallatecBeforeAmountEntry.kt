/*
 * Constant key and a non-null value from the constructor, read through Map.Entry only.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "dallatec_before_amount" with the value passed in.
 */
class DallatecBeforeAmountEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "dallatec_before_amount"
}
