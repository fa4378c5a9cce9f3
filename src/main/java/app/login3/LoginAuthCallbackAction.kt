package app.login3

import app.holders2.DefaultsHolder
import app.navigation.NavigationHolder
import app.navigation.navigateTo
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment

class LoginAuthCallbackAction(
    val actionHandler: LoginAuthFragment, val kind: kotlin.Int
) : () -> Unit {
    override fun invoke() {
        // Kind 0 moves to the next screen; any other value only hides the keyboard.
        when (kind) {
            0 -> {
                val direction = DefaultsHolder.actions.toNextScreen()
                // If no nav controller is held, navigation is skipped silently.
                NavigationHolder.navController?.navigateTo(direction)
            }

            else -> {
                actionHandler.hideKeyboard()
            }
        }
    }
}
