/*
 * Immutable screen state; the view model replaces whole copies through updateUiState, and the
 * getters derive readiness and enablement from the loaded model.
 */
package app.cardinfo.usecase

import jp.branovo.cr.pup.top.model.PupTopModel
import jp.branovo.cr.pup.top.model.VelleRixModel

data class PupTopViewState(
    val pupTopModel: PupTopModel? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val applicationNumber: String? = null,
    val isSeamlessLoading: Boolean = false,
) {
    /**
     * Set once per instance; copy() runs the constructor again, so it follows the new pupTopModel.
     */
    private val pupInfo = pupTopModel?.pupInfo

    /** The missions that the list shows; none before a load. */
    val items: List<VelleRixModel>
        get() = pupTopModel?.pupMissions.orEmpty()

    /**
     * False while loading, after an error, or before any model has arrived.
     */
    val isReady: Boolean
        get() = !isLoading && !isError && pupTopModel != null

    /**
     * True with a non-null rate, or with isBonus true even when the rate is null.
     */
    val isPointRateAvailable: Boolean
        get() = pupInfo?.nonFinancialPointRate != null || pupInfo?.isBonus == true

    /**
     * Needs loaded info that is not aggregating, plus an available point rate.
     */
    val isEnabled: Boolean
        get() = pupInfo != null && !pupInfo.isAggregating && isPointRateAvailable

    /**
     * Keeps the last model and other fields; only the two flags change.
     */
    fun withError(): PupTopViewState {
        return copy(
            isLoading = false,
            isError = true
        )
    }
}
