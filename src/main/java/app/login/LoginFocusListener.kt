package app.login

import android.view.View
import jp.branovo.cr.login.login.ui.LoginFragment

/**
 * Focus listener for the login input fields; a field is validated once it loses focus.
 *
 * @property fragment - The login fragment instance
 * @property branch - Which field this listener is for (0 = Web ID, otherwise Password)
 */
class LoginFocusListener(private val fragment: LoginFragment, private val branch: Int) : View.OnFocusChangeListener {
    /**
     * Only focus loss reaches the ViewModel; gaining focus never triggers validation. Any branch
     * value other than 0 is treated as the password field.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (branch) {
            0 -> {
                if (!hasFocus) {
                    fragment.viewModel.showIdError()
                }
            }

            else -> {
                // The password check runs on blur only, so typing never shows an error mid-entry.
                if (!hasFocus) {
                    fragment.viewModel.showPasswordError()
                }
            }
        }
    }
}
