/*
 * Navigation step from the point top to the gift history, carrying only the credit card.
 */
package app.pointtop

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * Opens the gift history from the point top's history button (PointTopListItem); the history
 * reads the card from its arguments (MireRexHistoryFragmentArgs).
 */
data class ToMireRexHistoryAction(
    val creditCard: CreditCard,
) : NavDirections {
    override val actionId: Int get() = R.id.action_point_top_to_gift_history
    /**
     * Each read builds a new Bundle holding the card as a Parcelable under "creditCard".
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putParcelable("creditCard", this.creditCard)
        return result
    }
}
