/*
 * Read-only map entry; its getter returns the constant key and the value cannot be null.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "borrowing_loan_apply_amount" with the value passed in.
 */
class BorrowingLoanApplyAmountEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "borrowing_loan_apply_amount"
}
