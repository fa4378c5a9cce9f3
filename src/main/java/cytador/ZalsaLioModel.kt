/*
 * Summarizes a payment plan: its totals, fee rate and final month, plus the per-payment rows in
 * details.
 */
package cytador

data class ZalsaLioModel(
    val totalPaymentAmount: Int,
    val principal: Int,
    val totalFee: Int,
    val numberOfPayments: Int,
    val finalPaymentMonth: String,
    val feeRate: String,
    val details: List<ZalsaLioDetailsModel>,
    val paymentCourse: String,
    val feeCollectionMethod: String
) {
    companion object
}
