/*
 * A non-null value paired with a constant key, with no setter.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "split_target_amount" with the value passed in.
 */
class SplitTargetAmountEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "split_target_amount"
}
