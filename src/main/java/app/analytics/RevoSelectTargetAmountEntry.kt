/*
 * Holds a non-null value under a constant key and exposes it only for reading.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "revo_select_target_amount" with the value passed in.
 */
class RevoSelectTargetAmountEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "revo_select_target_amount"
}
