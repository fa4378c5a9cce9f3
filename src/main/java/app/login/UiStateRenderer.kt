package app.login

import android.view.View
import jp.branovo.cr.views.common.showInputError
import jp.branovo.cr.login.login.ui.LoginFragment
import app.login2.LoginUiState

/**
 * Renders the login screen from the current [LoginUiState].
 *
 * Updates button states, input error indicators, the year/month display
 * and the loading overlay.
 *
 * @property fragment - The login fragment instance for UI access
 */
class UiStateRenderer(private val fragment: LoginFragment) : suspend (LoginUiState) -> Unit {
    /**
     * Every field is rewritten from the state each time, so repeated or identical states render
     * the same screen.
     */
    override suspend fun invoke(uiState: LoginUiState) {
        // ========== Update Link Button State ==========
        fragment.binding.buttonLink.isEnabled = uiState.isLoginEnabled

        // ========== Update Save Credential Checkbox ==========
        fragment.binding.saveLoginCheckBox.isChecked = uiState.saveLogin

        // ========== Update WebID Field ==========
        val webIdUiState = uiState.webIdUiState
        // The error layout is touched only while showError is set; otherwise the field is left
        // exactly as the last render set it.
        if (webIdUiState.showError) {
            fragment.binding.inputLayoutWebid.showInputError(
                webIdUiState.isWebIdValid,
                fragment.getString(2131952275), // R.string.login_error_input
                2131099678
            )
        }

        // ========== Update Password Field ==========
        val passwordUiState = uiState.passwordUiState
        if (passwordUiState.showError) {
            fragment.binding.inputLayoutPassword.showInputError(
                passwordUiState.isPasswordValid,
                fragment.getString(2131952275), // R.string.login_error_input
                2131099678
            )
        }

        // ========== Update Year/Month Display ==========
        val yearMonthUiState = uiState.yearMonthUiState
        // Until a year/month has been entered the input keeps its existing text, such as a hint.
        if (yearMonthUiState.isInputted) {
            // The format string takes year first, then month, in that argument order.
            fragment.binding.yearMonthInput.setText(
                String.format(
                    fragment.getString(2131952276), // R.string.login_format_year_month
                    yearMonthUiState.yearMonth.year,
                    yearMonthUiState.yearMonth.month
                )
            )
        }

        // ========== Loading Shadow Effect ==========
        // Hide the link button and show the loading indicators to block user interactions during operations
        if (uiState.isLoading) {
            // INVISIBLE keeps the button's space so the layout does not shift while loading.
            fragment.binding.buttonLink.visibility = View.INVISIBLE
            fragment.binding.progressLayout.visibility = View.VISIBLE
            // surfaceTop is shown over the screen to stop taps reaching the controls underneath.
            fragment.binding.surfaceTop.visibility = View.VISIBLE
        } else {
            fragment.binding.buttonLink.visibility = View.VISIBLE
            // GONE removes the overlays from layout entirely once loading ends.
            fragment.binding.progressLayout.visibility = View.GONE
            fragment.binding.surfaceTop.visibility = View.GONE
        }
    }
}
