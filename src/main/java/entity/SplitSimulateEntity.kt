/*
 * The totals and counts are Int, while feeRate and the final month stay strings as given.
 */
package entity

/** A split simulation: its totals and one row per payment (months as yyyy-MM). */
data class SplitSimulateEntity(
    val totalPaymentAmount: Int,
    val totalFee: Int,
    val numberOfPayments: Int,
    val finalPaymentMonth: String,
    val feeRate: String,
    val details: List<SplitSimulateDetailEntity>,
)

/**
 * One payment row; its paymentNumber is a String, unlike the Int amounts.
 */
data class SplitSimulateDetailEntity(
    val paymentNumber: String,
    val scheduledMonth: String,
    val paymentAmount: Int,
    val feeAmount: Int,
)
