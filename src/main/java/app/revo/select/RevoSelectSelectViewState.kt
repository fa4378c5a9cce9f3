package app.revo.select

import jp.branovo.cr.common.ui.DetailsSortMenu
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import revo.select.model.RevoSelectSelectModel

internal data class RevoSelectSelectViewState(
    val revoSelectSelectModel: RevoSelectSelectModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val currentSortMenu: DetailsSortMenu? = null,
) {
    /**
     * Input is accepted only when nothing is loading and no error is shown.
     */
    val isInteractive: Boolean = !isLoading && !isVisibleError
    /**
     * When several details are marked selected, the first one in list order counts.
     */
    val selectedDetails: RevoSelectSelectDetailsModel? =
        revoSelectSelectModel?.details?.firstOrNull { it.isSelected }
    // The selected price must not exceed 1,000,000
    val isWithinLimit: Boolean = (selectedDetails?.price ?: 0) <= 1000000
    /**
     * With no selection the price counts as zero, so isWithinLimit is true but isSelectionValid
     * stays false.
     */
    val hasSelection: Boolean = selectedDetails != null
    val isSelectionValid: Boolean = selectedDetails != null && isWithinLimit

    /** The statements as the list shows them. */
    val details: List<RevoSelectSelectDetailsModel> = revoSelectSelectModel?.details.orEmpty()

    /** The loaded model under the name the list's click handler reads and replaces. */
    val revoSelect: RevoSelectSelectModel? get() = revoSelectSelectModel
    fun copy(revoSelect: RevoSelectSelectModel?) = copy(revoSelectSelectModel = revoSelect)
}
