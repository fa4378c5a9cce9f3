package app.vallerel

import app.auth.LoginStatusParams
import app.logging.Logger
import app.session.LoginStatus
import io.ktor.utils.io.I_2
import kotlinx.coroutines.flow.first

class ObserveLoginStatusLambda(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        // Records the status as logged in; failures are only logged and not surfaced.
        viewModel.runCatching {
            LoginStatusParams(LoginStatus.LOGGED_IN).let {
                I_2.F(setLoginStatusUseCase(it).first())
            }
        }.onFailure {
            Logger.d(it)
        }
    }
}
