package app.cardinfo.viewmodel

import analytics.InformationModel
import jp.branovo.cr.core.parcelable.CreditCard

/**
 * ViewState of Information List
 * @property isLoading Whether it is loading or not
 * @property isError Whether it is error or not
 * @property informationList Information items to show
 */
data class InformationListViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val informationList: List<InformationModel> = emptyList(),
    val isSeamlessLoading: Boolean = false,
    val currentCreditCard: CreditCard? = null,
    val currentInformationModel: InformationModel? = null
) {
    /**
     * Computed once at construction; copy() builds a new state, so the value follows the flags it
     * was copied with.
     */
    val isIdle: Boolean = !isLoading && !isError
}
