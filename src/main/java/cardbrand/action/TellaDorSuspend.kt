/*
 * Runs the logout use case and reports the outcome through mutableState and mutableEvents. Loading
 * is set first. On success it emits Idle and clears both flags. On failure it emits LogoutFailed
 * and shows the error.
 */
package cardbrand.action

import app.auth.EmptyMarker
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

/**
 * The logout result value is unused, and only success or a thrown error chooses the branch.
 */
internal suspend fun CardBrandViewModel.tellaDorSuspend() {
    mutableState.update {
        it.copy(isLoading = true, isVisibleError = false)
    }
    // ログアウトの結果に応じてイベントと状態を更新します
    runCatching { logoutUseCaseInterface(EmptyMarker(true)).first().getOrThrow<Any?>() }
        .fold(
            onSuccess = {
                mutableEvents.emit(Idle)
                mutableState.update {
                    // Success ends with both flags cleared, so isInitial then depends only on
                    // isEmpty.
                    it.copy(isLoading = false, isVisibleError = false)
                }
            },
            onFailure = { cause ->
                val errorEntity = cause as? ErrorEntity
                    ?: Unknown(
                        "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                        null,
                        null,
                        cause
                    )
                mutableEvents.emit(LogoutFailed(errorEntity))
                mutableState.update {
                    // A cause that is not an ErrorEntity arrives here wrapped in Unknown, and
                    // LogoutFailed is emitted before the error flag is set.
                    it.copy(isLoading = false, isVisibleError = true)
                }
            }
        )
}
