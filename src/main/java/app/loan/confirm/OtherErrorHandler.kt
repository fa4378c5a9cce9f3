/*
 * Shows a generic, non-cancelable error dialog for the given error entity, tagged for this screen.
 */
package app.loan.confirm

import app.error2.ErrorEntity
import jp.branovo.cr.loan.all.confirm.ui.LoanAllConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class OtherErrorHandler(
    private val fragment: LoanAllConfirmFragment,
    private val throwable: ErrorEntity
) {

    /**
     * The label fills browserLink and the action id fills numberOfBackScreen. Either may be null
     * and is passed through unchanged.
     */
    operator fun invoke(buttonLabel: String?, buttonActionId: Int?) {
        fragment.viewModel.navigator.showError(
            ErrorDialogType.Other(
                "TAG_LOAN_ALL_CONFIRM_ERROR_OTHER",
                ErrorDialogData(
                    message = throwable.message,
                    cancelable = false,
                    browserLink = buttonLabel,
                    numberOfBackScreen = buttonActionId
                )
            )
        )
    }
}
