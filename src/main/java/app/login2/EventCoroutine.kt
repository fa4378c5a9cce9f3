/*
 * Resets the stored login status to BEFORE_LOGIN for LoginViewModel.start and waits for the use
 * case's first emission.
 */
package app.login2

import app.model.LoginStatus
import app.auth.LoginStatusParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class EventCoroutine(private val viewModel: LoginViewModel) {

    /**
     * Defined as a CoroutineScope extension, so callers run it through with(...) inside a launched
     * coroutine.
     */
    suspend fun CoroutineScope.run(){
        // first() suspends until one value arrives and then stops collecting. That value is
        // discarded.
        viewModel.setLoginStatusUseCase(LoginStatusParams(LoginStatus.BEFORE_LOGIN)).first()
    }
}
