/*
 * Emits LogoutSuccess; with no subscriber collecting, the event is dropped.
 */
package app.passcode.reset

/**
 * ログアウト成功を通知する。
 */
suspend fun PassCodeResettingViewModel.logoutNavigationCoroutine() {
    eventFlow.emit(LogoutSuccess)
}
