/*
 * Holds the three text parameters used to request the next statement page.
 */
package renewal.invoice.model

/**
 * 次紙リクエストモデル
 */
data class NextStatementRequestModel(
    val paymentTypeInfo: String,
    val pageNo: String,
    val userNameInfo: String,
) {
    companion object
}
