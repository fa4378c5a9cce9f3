/*
 * Display state for the available-amount section; every field has a default, so an empty instance
 * means no data, not loading and no error.
 */
package app.vallerel

import app.benefit.AvailableAmountModel
import jp.branovo.cr.core.parcelable.NicosBrand

data class HomeUtilityAvailableAmountViewState(
    val nicosBrand: NicosBrand? = null,
    val availableAmountModel: AvailableAmountModel? = null,
    val isLoading: Boolean = false,
    val isVisibleError: Boolean = false
) {
    /**
     * Set once at construction, so each copy() recomputes it from the new availableAmountModel.
     */
    val isAvailableAmountModelNull = availableAmountModel == null

    companion object
}
