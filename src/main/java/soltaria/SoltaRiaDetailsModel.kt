/*
 * Holds one payment row of a split simulation, with every field as display text.
 */
package soltaria

data class SoltaRiaDetailsModel(
    val paymentNumber: String,
    val scheduledMonth: String,
    val paymentAmount: String,
    val feeAmount: String,
) {
    companion object
}
