/*
 * Holds the three string values, pageNo among them, that make up a next-statement request.
 */
package app.model.renewal

data class RenewalNextStatementRequestEntity(
    val paymentTypeInfo: String,
    val pageNo: String,
    val userNameInfo: String
)
