/*
 * Mirrors the loading flag of each received view state onto the loading view's visibility.
 */
package app.flow4

import android.view.View
import app.passcode.binding.PasscodeLoadingBindingBase
import app.passcode.reset.PassCodeResettingAuthViewState

/**
 * ローディングViewへの状態反映.
 */
class ResetViewLoadingCoroutine(private val binding: PasscodeLoadingBindingBase) : suspend (PassCodeResettingAuthViewState) -> Unit {

    override suspend fun invoke(state: PassCodeResettingAuthViewState) {
        binding.loadingView.visibility = when (state.isLoading) {
            true -> View.VISIBLE
            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            false -> View.GONE
        }
    }
}
