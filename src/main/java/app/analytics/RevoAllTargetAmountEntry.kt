/*
 * Pairs one constant key with the non-null string passed to the constructor.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "revo_all_target_amount" with the value passed in.
 */
class RevoAllTargetAmountEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "revo_all_target_amount"
}
