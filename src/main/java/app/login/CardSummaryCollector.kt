package app.login

import errorlogging.ErrorLogger
import errorrecovery.ErrorRecovery
import io.ktor.utils.io.internal.A
import jp.branovo.cr.login.login.ui.LoginFragment
import logging.AppLogger
import loginviewmodel.LoginViewModel
import shared.navController
import shared.route

/**
 * Collector for the login result state.
 *
 * - Navigates to the card list on successful authentication
 * - Logs the error and shows the matching error handling on failure
 *
 * @property viewModel - The login ViewModel instance
 * @property fragment - The login fragment instance
 */
class CardSummaryCollector(
    private val viewModel: LoginViewModel,
    private val fragment: LoginFragment
) : suspend (LoginViewModel.LoginState) -> Unit {

    // ========== Handle State Changes ==========
    override suspend fun invoke(state: LoginViewModel.LoginState) {
        // Only the success and failure states act; any other LoginState is ignored.
        when (state) {
            // when Login succeeds, navigate to the card list
            is LoginViewModel.LoginState.LoginSucceed -> {
                // The card summaries are carried into the card list destination as its argument.
                navController?.route(LoginFragmentDirections.actionLoginToCardList(state.cardSummaries))
            }

            // when Login failed, log it and dispatch to the error callbacks
            is LoginViewModel.LoginState.LoginFailed -> {
                val error = state.errorEntity
                // The error is logged before dispatch, so it is recorded whichever handler ends up
                // running.
                AppLogger.d(error)
                // Every handler is built in advance; A picks which of them to run for this error.
                error.A(
                    onErrorEntity = ErrorLogger(4, viewModel, error),
                    onViewModel = ErrorRecovery(19, viewModel, error),
                    onProgressAction = LoginProgressAction(fragment, 0),
                    onError = ErrorHandler(fragment, error),
                    onAuthError = AuthErrorHandler(fragment)
                )
            }
        }
    }
}
