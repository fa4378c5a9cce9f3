package revoconfirm

import androidx.fragment.app.Fragment
import app.error2.ErrorEntity
import dialog.showErrorDialog

/**
 * Shows the error dialogs of the revolving confirm screen; RevoAllConfirmFragment gets it from Koin
 * (LoanModuleDefinition) and listens for the answers under the same tags.
 */
class ErrorDialogPresenter {
    fun show(fragment: Fragment, error: ErrorEntity, tag: String) = fragment.showErrorDialog(error, tag)
}
