/*
 * Holds a payment date and integer resMoney, with resExcess null unless it is given.
 */
package app.model.renewal

data class RenewalPaymentInfoEntity(
    val paymentDate: String,
    val resMoney: Int,
    val resExcess: Int? = null
)
