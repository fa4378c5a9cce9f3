/*
 * Describes a navigation action whose arguments are the card, measure, target amount and detail
 * count strings, all packed into a Bundle under fixed keys.
 */
package loan.allselect.nav

import android.os.Bundle
import androidx.navigation.NavDirections

data class LoanAllSelectToConfirmAction(
    val cardId: String,
    val measureId: String?,
    val targetAmount: String?,
    val targetDetailsCount: String?,
) : NavDirections {
    override val actionId: Int = 2131296323

    /**
     * Builds a fresh Bundle on every read, and null fields are still written, so all four keys are
     * always present even when some values are null.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("cardId", this.cardId)
            result.putString("measureId", this.measureId)
            result.putString("targetAmount", this.targetAmount)
            result.putString("targetDetailsCount", this.targetDetailsCount)
            return result
        }

    override fun toString(): String =
        "ActionAtoDeLoanAllSelectToAtoDeLoanAllConfirm(cardId=$cardId, measureId=$measureId, targetAmount=$targetAmount, targetDetailsCount=$targetDetailsCount)"
}
