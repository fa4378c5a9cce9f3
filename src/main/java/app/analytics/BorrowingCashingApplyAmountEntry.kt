/*
 * Non-null value under a constant key; the Kotlin type rejects null at compile time.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "borrowing_cashing_apply_amount" with the value passed in.
 */
class BorrowingCashingApplyAmountEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "borrowing_cashing_apply_amount"
}
