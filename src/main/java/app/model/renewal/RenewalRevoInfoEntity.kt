/*
 * Groups revo rows with a payment date and amount, while available and remaining revo default to
 * null.
 */
package app.model.renewal

data class RenewalRevoInfoEntity(
    val details: List<RenewalRevoEntity>,
    val paymentDate: String,
    val paymentAmount: Int,
    val availableRevo: Int? = null,
    val remainingRevo: Int? = null
)
