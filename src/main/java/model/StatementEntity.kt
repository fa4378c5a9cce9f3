/*
 * One statement line where price and name are required and the other fields are optional strings.
 */
package model

data class StatementEntity(
    val price: String,
    val name: String,
    val dateOfUse: String?,
    val paymentType: String?,
    val numberOfPayment: String?,
    val buyer: String?,
)
