/*
 * Top-level home screen state that combines the card and utility sub-states with screen-wide
 * flags. Only the two sub-states have no default, so every caller must supply them.
 */
package app.vallerel

import app.benefit.SimplificationModel
import jp.branovo.cr.core.parcelable.AnnouncementModel

data class HomeViewState(
    val cardViewState: HomeCardViewState,
    val utilityViewState: HomeUtilityViewState,
    val currentMeasureId: String? = null,
    val isSeamlessLoading: Boolean = false,
    val isLoading: Boolean = false,
    val hasUnreadInformation: Boolean = false,
    val shouldShowAnnouncementDialog: Boolean = false,
    val announcementModel: AnnouncementModel? = null,
    val simplificationInfo: SimplificationModel? = null
) {
    companion object
}
