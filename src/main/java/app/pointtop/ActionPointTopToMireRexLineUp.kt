/*
 * Navigation step from the point top to the gift lineup, carrying the card id and caller type.
 */
package app.pointtop

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.MireRexLineupFragmentFromType

/**
 * Opens the gift lineup from the point top's gift exchange button (PointTopListItem), with the
 * arguments of the history's action (ActionHistoryToLineup).
 */
data class ActionPointTopToMireRexLineUp(
    val cardId: String,
    val fromType: MireRexLineupFragmentFromType,
) : NavDirections {
    override val actionId: Int get() = R.id.action_point_top_to_mire_rex_lineup
    /**
     * Each read builds a new Bundle: cardId is stored as a string and fromType as a Parcelable.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        result.putParcelable("fromType", this.fromType)
        return result
    }
}
