/*
 * Applies a UI state to the fragment's views in two independent steps. First it updates the
 * password validation display when input is enabled. Then it chooses which loading layer is
 * visible.
 */
package app.privaza.actions

import android.view.View
import app.privaza.state.PrivaZaInfoUiState
import jp.branovo.cr.views.common.showInputError
import jp.branovo.cr.privaza.R
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment

class ViewStateRenderer {
    fun renderViewState(
        fragment: PrivaZaInfoFragment,
        state: PrivaZaInfoUiState,
    ) {
        // When input is disabled, the error display and button state are left as they were.
        if (state.passwordUiState.isInputEnabled) {
            with(fragment.binding!!) {
                inputLayoutPassword.showInputError(
                    state.passwordUiState.isValid,
                    fragment.getString(R.string.login_error_input),
                    R.color.error_message_text
                )
                primaryButton.isEnabled = state.passwordUiState.isValid
            }
        }
        when {
            // Only the first true flag applies, and if no flag is set every visibility stays
            // unchanged. Full blocking hides the scrolling content behind the loader.
            state.isBlocking -> {
                with(fragment.binding!!) {
                    viewError.visibility = View.GONE
                    viewLoading.visibility = View.VISIBLE
                    viewLoginLoading.visibility = View.GONE
                    scrollView.visibility = View.GONE
                }
            }

            // The button loader appears while the content stays visible.
            state.isButtonLoading -> {
                with(fragment.binding!!) {
                    viewError.visibility = View.GONE
                    viewLoading.visibility = View.GONE
                    viewLoginLoading.visibility = View.VISIBLE
                    scrollView.visibility = View.VISIBLE
                }
            }

            // Shows the full loader but keeps the scrolling content visible underneath.
            state.isTransparentBlocking -> {
                with(fragment.binding!!) {
                    viewError.visibility = View.GONE
                    viewLoading.visibility = View.VISIBLE
                    viewLoginLoading.visibility = View.GONE
                    scrollView.visibility = View.VISIBLE
                }
            }
        }
    }
}
