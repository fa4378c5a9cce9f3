/*
 * Thin wrappers that show dialogs for a given fragment. The help methods navigate to the global
 * help action with a one-message array. The error methods call showErrorDialog with a fixed tag
 * per error kind, and a screen must listen under that same tag to hear the dialog's answer.
 */
package details

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.error2.ErrorEntity
import app.holders2.ActionGlobalHelpDialog
import dialog.showErrorDialog
import jp.branovo.cr.R

/**
 * The details screen's dialogs, shown from its host fragment: the help dialogs, and the error
 * dialogs under the tags that DetailsFragment listens on.
 */
class DialogFactory {
    /**
     * findNavController needs the fragment to sit in a navigation host; otherwise it throws
     * IllegalStateException.
     */
    fun showPaymentAmountHelp(fragment: Fragment) = fragment.findNavController()
        .navigate(ActionGlobalHelpDialog(arrayOf(fragment.getString(R.string.details_help_payment_amount))))

    fun showSplitPaymentHelp(fragment: Fragment) = fragment.findNavController()
        .navigate(ActionGlobalHelpDialog(arrayOf(fragment.getString(R.string.details_help_split_payment))))

    /**
     * This tag returns with the dialog's result bundle, and it is the key the listening screen
     * must register.
     */
    fun showUnauthorizedDialog(fragment: Fragment, error: ErrorEntity) =
        fragment.showErrorDialog(error, "TAG_DETAILS_ERROR_UNAUTHORIZED")

    fun showMaintenanceDialog(fragment: Fragment, error: ErrorEntity) =
        fragment.showErrorDialog(error, "TAG_DETAILS_ERROR_MAINTENANCE")

    fun showRequireUpdateDialog(fragment: Fragment, error: ErrorEntity) =
        fragment.showErrorDialog(error, "TAG_DETAILS_ERROR_REQUIRE_UPDATE")

    fun showErrorDialog(fragment: Fragment, error: ErrorEntity) =
        fragment.showErrorDialog(error, "TAG_DETAILS_ERROR_OTHER")
}
