/*
 * Turns a split-payment simulation entity into a screen model. Totals, the payment count, the
 * final month and the fee rate are copied unchanged, and each detail row is converted to
 * SoltaRiaDetailsModel.
 */
package soltaria

import app.numeric.formatAmount
import entity.SplitSimulateEntity

data class SoltaRiaModel(
    val totalPaymentAmount: Int,
    val totalFee: Int,
    val numberOfPayments: Int,
    val finalPaymentMonth: String,
    val feeRate: String,
    val details: List<SoltaRiaDetailsModel>,
) {
    companion object {
        /** The simulation as shown: amounts of each payment formatted, totals as they are. */
        fun from(entity: SplitSimulateEntity) = SoltaRiaModel(
            totalPaymentAmount = entity.totalPaymentAmount,
            totalFee = entity.totalFee,
            numberOfPayments = entity.numberOfPayments,
            finalPaymentMonth = entity.finalPaymentMonth,
            feeRate = entity.feeRate,
            details = entity.details.map {
                // Only the two amounts go through formatAmount, while the number and the month are
                // passed as they are. Row order is kept, and an empty list gives empty details.
                SoltaRiaDetailsModel(it.paymentNumber, it.scheduledMonth, it.paymentAmount.formatAmount(), it.feeAmount.formatAmount())
            },
        )
    }
}
