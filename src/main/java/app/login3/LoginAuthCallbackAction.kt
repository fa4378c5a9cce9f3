package app.login3

import request.EventBusPoster
import request.RequestHelper
import app.holders2.DefaultsHolder
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.core.utils.hideKeyboard

class LoginAuthCallbackAction(
    val actionHandler: LoginAuthFragment, val kind: kotlin.Int
) : () -> Unit {
    override fun invoke() {
        // Kind 0 moves to the next screen; any other value only hides the keyboard.
        when (kind) {
            0 -> {
                val direction = DefaultsHolder.actions.toNextScreen()
                // If no nav controller is held, navigation is skipped silently.
                RequestHelper.navController?.let { EventBusPoster.navigate(it, direction) }
            }

            else -> {
                actionHandler.hideKeyboard()
            }
        }
    }
}
