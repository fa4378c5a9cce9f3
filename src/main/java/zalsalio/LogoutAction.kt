/*
 * Runs the logout use case for the view model, writing to the view model's own state and event
 * flows rather than keeping any state of its own. On success it emits Loading and clears the
 * loading flag. On failure it emits LogoutFailed and raises the error flag, which the screen reads
 * from the state.
 */
package zalsalio

import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.update

internal class LogoutAction(private val viewModel: ZalsaLioViewModel) {
    suspend operator fun invoke() {
        viewModel._state.update {
            it.copy(isLoading = true, isVisibleError = false)
        }
        // Any throwable from execute is caught here; one that is not already an ErrorEntity is
        // wrapped in Unknown with a fixed message.
        runCatching {
            viewModel.logoutUseCaseInterface.execute(EmptyMarker(true))
        }.onSuccess {
            viewModel._events.emit(Loading)
            viewModel._state.update {
                it.copy(isLoading = false, isVisibleError = false)
            }
        }.onFailure { throwable ->
            val errorEntity: ErrorEntity = throwable as? ErrorEntity ?: Unknown(
                message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                throwable = throwable
            )
            viewModel._events.emit(LogoutFailed(errorEntity))
            viewModel._state.update {
                it.copy(isLoading = false, isVisibleError = true)
            }
        }
    }
}
