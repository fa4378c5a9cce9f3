/*
 * Shows a cancelable Other error dialog through the fragment's view model, carrying the error's
 * message under the tag TAG_INFORMATION_ERROR_OTHER.
 */
package app.info.ui

import app.error2.ErrorEntity
import jp.branovo.cr.information.ui.InformationListFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class OtherErrorCallback(
    private val fragment: InformationListFragment,
    private val error: ErrorEntity
) : (String?, Int?) -> Unit {
    /**
     * buttonCancelText is passed through as the dialog's browserLink, so a null argument gives a
     * dialog with no link.
     */
    override fun invoke(buttonCancelText: String?, presetContentRes: Int?) {
        fragment.viewModel.showErrorDialog(
            ErrorDialogType.Other(
                tag = "TAG_INFORMATION_ERROR_OTHER",
                data = ErrorDialogData(
                    message = error.message,
                    cancelable = true,
                    browserLink = buttonCancelText
                )
            )
        )
    }
}
