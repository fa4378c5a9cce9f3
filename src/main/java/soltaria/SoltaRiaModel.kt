package soltaria

/**
 * Totals are Ints, while the month and rate stay preformatted strings.
 */
data class SoltaRiaModel(
    val totalPaymentAmount: Int,
    val totalFee: Int,
    val numberOfPayments: Int,
    val finalPaymentMonth: String,
    val feeRate: String,
    val details: List<SoltaRiaDetailsModel>,
) {
    companion object
}
