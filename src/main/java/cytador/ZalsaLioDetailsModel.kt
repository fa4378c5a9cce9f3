/*
 * Holds one row of a payment schedule, with amounts as Int and labels as strings.
 */
package cytador

data class ZalsaLioDetailsModel(
    val paymentNumber: String,
    val scheduledMonth: String,
    val paymentAmount: Int,
    val feeAmount: Int,
    val remainingBalance: Int,
    val principalAmount: Int
) {
    companion object
}
