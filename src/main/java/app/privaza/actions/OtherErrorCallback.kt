package app.privaza.actions

import app.error2.ErrorEntity
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

private class OtherErrorCallback(
    private val root: PrivaZaInfoFragment,
    private val throwable: ErrorEntity,
) : (String?, Int?) -> Unit {
    /**
     * The web error code is ignored; only the url reaches the dialog, which can be cancelled.
     */
    override fun invoke(url: String?, webErrorCode: Int?) {
        root.viewModel.showErrorDialog(
            ErrorDialogType.Other(
                tag = "TAG_INPUT_SEAMLESS_INFO_ERROR_OTHER",
                data = ErrorDialogData(
                    message = throwable.message,
                    browserLink = url,
                    cancelable = true
                )
            )
        )
    }
}
