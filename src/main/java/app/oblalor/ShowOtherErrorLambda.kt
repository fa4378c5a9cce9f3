package app.oblalor

import app.error2.ErrorEntity
import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

/**
 * Title and button text are passed straight to the dialog as its browser link and back count;
 * null leaves them to the dialog's defaults.
 */
class ShowOtherErrorLambda(private val fragment: OblaLorFragment, private val error: ErrorEntity) : (String?, Int?) -> Unit {
    override fun invoke(title: String?, buttonText: Int?) {
        // Uses the "other" tag and cannot be cancelled.
        fragment.cashingViewModel.errorDialogNavigator.showError(
            ErrorDialogType.Other(
                "TAG_CASHING_CONFIRM_ERROR_OTHER",
                ErrorDialogData(message = error.message, cancelable = false, browserLink = title, numberOfBackScreen = buttonText),
            ),
        )
    }
}
