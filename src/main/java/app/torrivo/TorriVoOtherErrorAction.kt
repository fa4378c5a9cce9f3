package app.torrivo

import app.error2.ErrorEntity
import jp.branovo.cr.split.confirm.ui.TorriVoFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class TorriVoOtherErrorAction(
    private val fragment: TorriVoFragment,
    private val exception: ErrorEntity
) : (String?, Int?) -> Unit {
    /**
     * arg1 becomes the dialog's browser link and arg2 the number of screens to go back; either may
     * be null.
     */
    override fun invoke(arg1: String?, arg2: Int?) {
    fragment.let { f ->
        f.confirmViewModel.navigator.showError(ErrorDialogType.Other("TAG_SPLIT_CONFIRM_ERROR_OTHER", ErrorDialogData(exception.message, cancelable = false, browserLink = arg1, numberOfBackScreen = arg2)))
    }
    }
}
