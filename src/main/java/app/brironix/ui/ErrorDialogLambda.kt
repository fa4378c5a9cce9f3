package app.brironix.ui

import app.error.dialog.ErrorDialogNavigator
import app.error2.ErrorEntity
import jp.branovo.cr.loan.select.select.ui.BriroNixSelectFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ErrorDialogLambda(
    val fragment: BriroNixSelectFragment,
    val error: ErrorEntity
) : Function2<String, Int, Unit> {
    /**
     * Builds a non-cancelable dialog whose message comes from the captured error and whose code and
     * status come from the caller.
     */
    override fun invoke(errorTag: String, statusCode: Int) {
        val errorData = ErrorDialogData(
            message = error.message,
            cancelable = false,
            browserLink = errorTag,
            numberOfBackScreen = statusCode
        )
        (fragment.briroNixViewModel.navigator as ErrorDialogNavigator).showError(
            ErrorDialogType.Other(
                "TAG_LOAN_SELECT_SELECT_ERROR_OTHER",
                errorData,
            )
        )
    }
}
