/*
 * Navigation step from the point top to a gift's exchange screen, carrying the card id, gift id
 * and caller type.
 */
package app.pointtop

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType

/**
 * Opens the gift exchange screen from a gift on the point top, with the same arguments as the
 * lineup's action (ActionMireRexLineupToMireRexExchange).
 */
data class ActionPointTopToMireRexExchange(
    val cardId: String,
    val giftId: String,
    val fromType: MireRexExchangeInfoFragmentFromType,
) : NavDirections {
    override val actionId: Int get() = R.id.action_point_top_to_mire_rex_exchange
    /**
     * Each read builds a new Bundle, and its keys must equal the argument names the exchange
     * screen reads.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putString("giftId", this.giftId)
        result.putParcelable("fromType", this.fromType)
        return result
    }
}
