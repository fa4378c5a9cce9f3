/*
 * Wraps the two ways the confirm screen shows errors: a tagged error dialog, and navigation to the
 * no-network dialog.
 */
package revoconfirm

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.holders2.NavActions
import app.error2.ErrorEntity
import dialog.showErrorDialog

/**
 * Shows the error dialogs of the revolving confirm screen; RevoAllConfirmFragment gets it from Koin
 * (LoanModuleDefinition) and listens for the answers under the same tags, as the RevoSelect
 * screens do.
 */
class ErrorDialogPresenter {
    /**
     * Delegates entirely to the showErrorDialog extension, passing the error and tag unchanged.
     */
    fun show(fragment: Fragment, error: ErrorEntity, tag: String) = fragment.showErrorDialog(error, tag)

    /** The no-network dialog, which answers to no tag (the action the error navigators take). */
    fun showNetworkError(fragment: Fragment) = fragment.findNavController().navigate(NavActions.defaultAction())
}
