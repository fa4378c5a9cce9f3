/*
 * Notifies the login view model when a field loses focus. A backend of 0 reports the web ID field
 * and any other value reports the password field; gaining focus does nothing.
 */
package app.login3

import android.view.View
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment

class LoginFieldFocusListener(val actionHandler: LoginAuthFragment, val backend: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (backend) {
            0 -> if (!hasFocus) {
                actionHandler.viewModel.onWebIdUnfocused()
            }

            else -> if (!hasFocus) {
                actionHandler.viewModel.onPasswordUnfocused()
            }
        }
    }
}
