/*
 * Holds one loan-availability calculation result and its per-item details; both loan amounts
 * default to null when omitted.
 */
package app.loan.model

/**
 * 全借入可能額算出結果モデル
 */
data class LoanAllSelectModel(
    val targetDate: String, // 対象日
    val targetCashingAmount: Int, // 対象換金金額
    val details: List<LoanAllSelectDetailsModel>,
    val availableLoan: Int? = null, // 借入可能額
    val remainingLoan: Int? = null // 借入残高
) {
    companion object
}
