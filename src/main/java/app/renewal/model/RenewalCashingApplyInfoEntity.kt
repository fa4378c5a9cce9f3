/*
 * Holds a payment date, with optional available and remaining cashing amounts.
 */
package app.renewal.model

data class RenewalCashingApplyInfoEntity(
    val paymentDate: String,
    val availableCashing: Int? = null,
    val remainingCashing: Int? = null
)
