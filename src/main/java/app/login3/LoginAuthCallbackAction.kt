/*
 * Runs one of two login-screen callbacks picked by kind. A kind of 0 navigates to the next
 * destination through the shared nav controller, and any other value hides the keyboard.
 */
package app.login3

import request.EventBusPoster
import request.RequestHelper
import androidx.navigation.ActionOnlyNavDirections
import jp.branovo.cr.R
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.core.utils.hideKeyboard

class LoginAuthCallbackAction(
    val actionHandler: LoginAuthFragment, val kind: kotlin.Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val direction = ActionOnlyNavDirections(R.id.action_loginAuth_to_next)
                // Navigation is skipped when no nav controller is currently set.
                RequestHelper.navController?.let { EventBusPoster.navigate(it, direction) }
            }

            else -> {
                actionHandler.hideKeyboard()
            }
        }
    }
}
