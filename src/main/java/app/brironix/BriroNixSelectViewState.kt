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

    /** The loaded loans under the name the list's click handler reads and replaces. */
    val briroNix: BriroNixSelectModel? get() = briroNixSelectModel
    fun copy(briroNix: BriroNixSelectModel?) = copy(briroNixSelectModel = briroNix)

    /** The same, under the name the sort and confirm handler reads and replaces. */
    val briroNixModel: BriroNixSelectModel? get() = briroNixSelectModel
    fun copy(briroNixModel: BriroNixSelectModel?, currentSortMenu: DetailsSortMenu?) =
        copy(briroNixSelectModel = briroNixModel, currentSortMenu = currentSortMenu)
}
