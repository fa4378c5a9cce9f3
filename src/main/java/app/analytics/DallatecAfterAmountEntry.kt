/*
 * Non-null value kept under one constant key; the entry cannot be changed.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "dallatec_after_amount" with the value passed in.
 */
class DallatecAfterAmountEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "dallatec_after_amount"
}
