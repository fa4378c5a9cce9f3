/*
 * Passes LOGGED_IN to the login status use case and waits only for its first result; nothing
 * follows on success and failures are only logged.
 */
package app.vallerel

import app.error2.getOrThrow
import app.auth.LoginStatusParams
import app.logging.Logger
import app.model.LoginStatus
import kotlinx.coroutines.flow.first

class ObserveLoginStatusLambda(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.runCatching {
            LoginStatusParams(LoginStatus.LOGGED_IN).let {
                setLoginStatusUseCase(it).first().getOrThrow<Any?>()
            }
        }.onFailure {
            Logger.d(it)
        }
    }
}
