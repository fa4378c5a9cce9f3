package app.ralsaTor

import app.auth.LoginStatusParams
import app.model.LoginStatus
import kotlinx.coroutines.flow.first

/**
 * Stores the SET_BIOMETRICS login status and waits for the first result.
 */
suspend fun RalsaTorViewModel.setBiometricsCoroutine() {
    // first() suspends until the use case emits once and throws if the flow ends without a value.
    setLoginStatusUseCase(LoginStatusParams(LoginStatus.SET_BIOMETRICS)).first()
}
