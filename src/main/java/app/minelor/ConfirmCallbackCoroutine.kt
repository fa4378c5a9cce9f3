/*
 * A suspend function object that, when invoked, starts the work in the fragment's view model scope
 * and returns at once; it never uses its scope argument. The loading flag brackets the use case:
 * it is set before the call and cleared after either outcome. The result goes out as a one-time
 * effect, not as state.
 */
package app.minelor

import androidx.lifecycle.viewModelScope
import app.auth.EmptyMarker
import app.error2.getOrThrow
import app.payment.flow.Idle
import app.payment.flow.LogoutFailed
import jp.branovo.cr.appdesplitrevo.confirm.ui.AppDeQuareVelConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The unauthorized dialog's answer (ConfirmCallbacks, kind 0): logs out in the view model's
 * scope, then reports Idle, or LogoutFailed with the error.
 */
internal class ConfirmCallbackCoroutine(
    private val fragment: AppDeQuareVelConfirmFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            with(viewModel) {
                uiState.update { it.copy(isLoading = true) }
                // Takes only the first emission of the use case's flow. getOrThrow turns an error
                // result into an exception, which runCatching sends to onFailure.
                runCatching { getAutoLoginUseCase(EmptyMarker(true)).first().getOrThrow<Any?>() }
                    .onSuccess { effects.emit(Idle) }
                    .onFailure { effects.emit(LogoutFailed(it.toErrorEntity())) }
                uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
