/*
 * Renders a LoginAuthUiState onto the login fragment's view binding. It enables the login button,
 * syncs the remember checkbox, shows field errors, fills the password field from a chosen year and
 * month, and toggles the loading overlays. Each call applies the whole state, so calling it on
 * every emission keeps the views in step with the latest state.
 */
package app.login3

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.login4.LoginAuthUiState
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.views.common.showInputError

class LoginAuthStateUpdater(
    val fragment: LoginAuthFragment
) : suspend (LoginAuthUiState) -> Unit {

    override suspend fun invoke(state: LoginAuthUiState) {
        val binding = fragment.binding
        binding.buttonLink.isEnabled = state.isLoginEnabled
        binding.rememberCheckBox.isChecked = state.saveLogin
        with(state.webIdUiState) {
            // When showError is false this code leaves any earlier error on the layout untouched,
            // because nothing here clears it.
            if (showError) {
                binding.inputLayoutWebid.showInputError(
                    isValid = isValid,
                    // R.string.login_error_input
                    errorMessage = fragment.getString(
                        2131952275
                    ),
                    hintRes = 2131100365
                )
            }
        }
        with(state.passwordUiState) {
            // The password field passes isFormatValid, whereas the web ID field passes isValid.
            if (showError) {
                binding.inputLayoutPassword.showInputError(
                    isValid = isFormatValid,
                    // R.string.login_error_input
                    errorMessage = fragment.getString(
                        2131952275
                    ),
                    hintRes = 2131100365
                )
            }
        }
        with(state.yearMonthUiState) {
            // Each state with isInputted set overwrites passwordInput with the formatted year and
            // month, replacing anything the user typed there.
            if (isInputted) {
                fragment.binding.passwordInput.setText(
                    // R.string.login_format_year_month
                    fragment.getString(
                        2131952276
                    ).format(yearMonth.year, yearMonth.month)
                )
            }
        }
        // While logging in, isInvisible hides the button but keeps its layout space, and the
        // progress and surfaceTop views appear; the else branch reverses all three.
        if (state.isLoginLoading) {
            binding.buttonLink.isInvisible = true
            binding.progressLayout.isVisible = true
            binding.surfaceTop.isVisible = true
        } else {
            binding.buttonLink.isVisible = true
            binding.progressLayout.isVisible = false
            binding.surfaceTop.isVisible = false
        }
        // viewLoading follows isLogoutLoading only, independently of the login loading views.
        if (state.isLogoutLoading) {
            fragment.binding.viewLoading.isVisible = true
        } else {
            fragment.binding.viewLoading.isVisible = false
        }

    }
}
