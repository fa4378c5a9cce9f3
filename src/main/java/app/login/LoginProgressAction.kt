package app.login

import request.RequestHelper
import app.holders2.MaintenanceScreenAction
import jp.branovo.cr.login.login.ui.LoginFragment

/**
 * Multi-purpose action for the login screen.
 *
 * Branches:
 * - branch 0: Show maintenance screen when service is under maintenance
 * - otherwise: Clear input focus and hide keyboard
 *
 * @property fragment - The login fragment instance
 * @property branch - Action type (0=Maintenance, 1=ClearFocus)
 */
class LoginProgressAction(private val fragment: LoginFragment, private val branch: Int) : () -> Unit {

    /**
     * Branch 0 is passed by the failure collector for the maintenance case; any other value just
     * clears focus.
     */
    override fun invoke() {
        when (branch) {
            0 -> {
                // With no navController, nothing is shown.
                RequestHelper.navController?.navigate(MaintenanceScreenAction())
            }

            else -> {
                fragment.clearInputFocus()
            }
        }
    }
}
