/*
 * Navigation callbacks the bank-account sheet needs: an error dialog of a given type and a return
 * to the logo screen.
 */
package account.confirm

import jp.branovo.cr.views.error.ErrorDialogType

/**
 * What the bank-account sheet's EventHandler asks of its view model's navigator: the unsupported-OS
 * dialog and, after the expired session's logout, the way back to the start.
 */
interface BankAccountOpeningNavigator {
    fun errorDialog(type: ErrorDialogType)

    fun toTransitionLogoView()
}
