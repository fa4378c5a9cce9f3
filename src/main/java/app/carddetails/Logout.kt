/*
 * Logs the user out from the details screen in a coroutine on viewModelScope, raising the card
 * loading flag while logoutUseCase runs. On success it clears the flag and calls finishLogout. On
 * failure it logs the throwable, wraps it as an ErrorEntity if needed, emits LogoutFailedEffect
 * and shows the card error.
 */
package app.carddetails

import app.error2.getOrThrow
import androidx.lifecycle.viewModelScope
import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger

fun DetailsViewModel.logout() = viewModelScope.launch {

    // Starting a new attempt hides any card error left from an earlier one.
    state.update {
        it.copy(isCardLoading = true, isVisibleCardError = false)
    }

    runCatching {
        // first() waits for one emission only, and anything thrown here, including by getOrThrow,
        // is handled in onFailure.
        logoutUseCase.invoke(EmptyMarker(true)).first().getOrThrow<Any?>()
    }.onSuccess {
        state.update {
            it.copy(isCardLoading = false, isVisibleCardError = false)
        }
        withContext(viewModelScope.coroutineContext) {
            finishLogout()
        }
    }.onFailure { throwable ->

        Logger.d(throwable)

        // A throwable that is not an ErrorEntity becomes Unknown with a fixed message, keeping the
        // original throwable.
        val errorEntity = throwable as? ErrorEntity ?: Unknown(
            message = "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            throwable = throwable
        )

        // The effect is emitted before the error flag is set in state.
        events.emit(LogoutFailedEffect(errorEntity = errorEntity))
        state.update {
            it.copy(isCardLoading = false, isVisibleCardError = true)
        }
    }
}
