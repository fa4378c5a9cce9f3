/*
 * Turns one screen event from the confirm view model into work on the confirm fragment. A
 * new-account event logs analytics and launches the account opening SDK. The three failure events
 * pass their ErrorEntity to the fragment's handleError, a logged-out event shows a maintenance
 * error dialog, and a logging-out event shows a progress dialog.
 */
package account.confirm

import androidx.lifecycle.lifecycleScope
import app.model3.FillInData2
import app.sdk.core.OpenAccountSdk
import app.account.*
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.launch

class ScreenEventHandler(
    private val event: LogoutState,
    private val fragment: BankAccountOpeningConfirmFragment,
) {

    suspend operator fun invoke() {
        when (event) {
            is ApplyNewAccount -> {
                // Analytics runs in its own coroutine on the view lifecycle scope, so the SDK call
                // below does not wait for it, and the logging is cancelled if the view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    CardIdSubmitter(fragment).invoke()
                }
                val applicationNumber = event.applicationNumber
                // The application number goes into item1 of the FillInData2 params. The callback also
                // gets it for use when the result comes back.
                val params = FillInData2()
                params.item1 = applicationNumber
                OpenAccountSdk.Companion.newAccount(fragment.requireContext(), params, AccountCreateCallback(fragment, applicationNumber))
            }
            is ApplicationNumberExecutionFailed -> { fragment.handleError(event.errorEntity) }
            is LoggedOut -> {
                fragment.state.showErrorDialog(
                    ErrorDialogType.Other(
                        "TAG_BANK_ACCOUNT_OPENING_MAINTENANCE",
                        ErrorDialogData(message = fragment.getString(2131951926)),
                    ),
                )
            }
            is LogoutFailed -> { fragment.handleError(event.errorEntity) }
            is LoggingOut -> { fragment.state.showProgressDialog() }
            is HandleApplicationStatusFailed -> { fragment.handleError(event.errorEntity) }
        }
    }
}
