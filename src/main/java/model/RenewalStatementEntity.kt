/*
 * One statement line like StatementEntity, but with paymentTypeDetail in place of numberOfPayment.
 */
package model

data class RenewalStatementEntity(
    val price: String,
    val name: String,
    val dateOfUse: String?,
    val paymentType: String?,
    val paymentTypeDetail: String?,
    val buyer: String?,
)
