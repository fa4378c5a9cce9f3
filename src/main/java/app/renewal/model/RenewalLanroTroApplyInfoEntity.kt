/*
 * Holds a payment date, with optional available and remaining loan amounts.
 */
package app.renewal.model

data class RenewalLanroTroApplyInfoEntity(
    val paymentDate: String,
    val availableLoan: Int? = null,
    val remainingLoan: Int? = null
)
