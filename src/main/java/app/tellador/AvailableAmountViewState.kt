/*
 * Immutable screen state that the view model replaces by copy; isIdle holds only when neither
 * loading nor showing the error view.
 */
package app.tellador

import availableamount.AvailableAmountData

data class AvailableAmountViewState(
    val availableAmountDetailModel: AvailableAmountData? = null,
    val isSeamlessLoading: Boolean = false,
    val isLoading: Boolean = false,
    val isVisibleError: Boolean = false,
) {
    val isIdle get() = !isLoading && !isVisibleError
}
