/*
 * Groups split rows with a payment date and amount, while available and remaining split default to
 * null.
 */
package app.model.renewal

data class RenewalSplitInfoEntity(
    val details: List<RenewalSplitEntity>,
    val paymentDate: String,
    val paymentAmount: Int,
    val availableSplit: Int? = null,
    val remainingSplit: Int? = null
)
