package app.brironix

import jp.branovo.cr.common.ui.DetailsSortMenu
import drarevo.BriroNixSelectModel

data class BriroNixSelectViewState(
    val briroNixSelectModel: BriroNixSelectModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
    val currentSortMenu: DetailsSortMenu? = null,
) {

    val isInteractive: Boolean get() = !isLoading && !isVisibleError
}
