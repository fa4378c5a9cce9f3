/*
 * The payment-change deadline as display text and as a date-time string, each nullable.
 */
package renewal.invoice.model

/**
 * 変更期限日
 */
data class ChangeDeadlineModel(
    val displayDate: String?,
    val dateTime: String?,
) {
    companion object
}
