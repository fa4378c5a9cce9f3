package app.login

import request.RequestHelper
import app.error2.BadRequest
import errorlogging.ErrorLogger
import errorrecovery.ErrorRecovery
import jp.branovo.cr.login.login.ui.LoginFragment
import logging.AppLogger
import loginviewmodel.LoginViewModel
import jp.branovo.cr.core.utils.handleApiError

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
                RequestHelper.navController?.navigate(LoginFragmentDirections.actionLoginToCardList(state.cardSummaries))
            }

            // when Login failed, log it and dispatch to the error callbacks
            is LoginViewModel.LoginState.LoginFailed -> {
                val error = state.errorEntity
                // The error is logged before dispatch, so it is recorded whichever handler ends up
                // running.
                AppLogger.d(error)
                // A dialog sent by the server (a 400 with dialog data) goes to the auth error
                // handler; handleApiError picks the handler of every other kind.
                if (error is BadRequest && error.dialogData != null) {
                    AuthErrorHandler(fragment)(error.dialogData, error.bottomSheetData)
                } else {
                    error.handleApiError(
                        onUnauthorized = ErrorLogger(4, viewModel, error),
                        onRequireUpdate = ErrorRecovery(19, viewModel, error),
                        onMaintenance = LoginProgressAction(fragment, 0),
                        onOther = { ErrorHandler(fragment, error)(error.browserLink, error.numberOfBackScreen) },
                    )
                }
            }
        }
    }
}
