package app.brironix

import jp.branovo.cr.common.ui.DetailsSortMenu
import drarevo.BriroNixSelectModel
import app.error2.ErrorEntity

data class BriroNixSelectViewState(
    val briroNixSelectModel: BriroNixSelectModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val currentSortMenu: DetailsSortMenu? = null,
    val error: ErrorEntity? = null,
) {

    val isInteractive: Boolean get() = !isLoading && !isVisibleError
}
