/*
 * Validates the entered passcode and then sends the success event or one of two failure signals,
 * depending on the attempt count.
 */
package app.passcode.reset

import androidx.lifecycle.viewModelScope
import app.error2.getOrThrow
import app.security.ValidatePasscodeParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 入力された[passcode]を認証する。
 * 認証成功→ 試行回数[attemptCount]リセット、[logoutNavigationCoroutine]。
 * 認証失敗が5回に達した→ [resetEvents]通知、
 * 達していない→ [passcodeEvents]通知、[attemptCount]更新。
 * 最後に[passcode]をクリアする。
 */
suspend fun PassCodeResettingViewModel.passcodeAuthCoroutine() {
    // Both values are read before the suspending call, so input changed during validation is not
    // checked and is cleared at the end.
    val enteredPasscode: String = passcode.value
    val currentAttemptCount: Int = attemptCount.value
    runCatching {
        val params = ValidatePasscodeParams(enteredPasscode)
        authenticatePasscodeUseCase(params).first().getOrThrow<Boolean>()
    }.onSuccess {
        delay(200)

        if (it) {
            attemptCount.value = 0
            // Emits the success event in viewModelScope's context rather than the caller's.
            withContext(viewModelScope.coroutineContext) {
                logoutNavigationCoroutine()
            }
        } else {
            // Example: at count 4, a wrong passcode gives 5, which sends resetEvents and leaves
            // attemptCount at 4.
            val nextCount = currentAttemptCount + 1
            // 試行回数の上限
            if (nextCount >= 5) {
                resetEvents.trySend(Unit)
            } else {
                passcodeEvents.trySend(Unit)
                attemptCount.value = nextCount
            }
        }
    }.onFailure {
        // Use-case errors are only logged, so the count stays unchanged and the passcode is still
        // cleared.
        Timber.d(it)
    }
    passcode.value = ""
}
