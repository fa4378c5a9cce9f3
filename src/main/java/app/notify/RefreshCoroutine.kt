/*
 * Runs the logout use case with the sign-in flag, then logs an analytics event and emits a
 * logged-out state, or shows the error.
 */
package app.notify

import androidx.lifecycle.viewModelScope
import app.analytics.LogoutEvent
import app.auth.ForceRefreshParams
import app.error2.getOrThrow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class RefreshCoroutine(
    private val viewModel: SettingsViewModel,
    private val isSignInResponse: Boolean
) {
    suspend operator fun invoke() {
        viewModel.setLoading()
        runCatching {
            viewModel.logoutUseCase.flow(ForceRefreshParams(isSignInResponse = this.isSignInResponse)).first().getOrThrow<Any?>()
        }.onSuccess { userId ->
            LogoutEvent().let { viewModel.analytics.logEvent(it, it.params) }
            viewModel.resetLoading()
            // The logged-out event is emitted in the view model scope's context, so it runs on
            // that scope's dispatcher and job.
            withContext(viewModel.viewModelScope.coroutineContext) {
                viewModel.eventFlow.emit(value = SettingsLoggedOutState(isSignInResponse = isSignInResponse))
            }
        }.onFailure {
            // Loading is reset before the error is shown.
            viewModel.resetLoading()
            viewModel.showError(e = it)
        }
    }
}
