/*
 * Turns the account-opening SDK's finish output into confirm-screen state. A regular finish clears
 * the acceptance state and reports success or cancel, with the application number and any
 * acceptance number. Any other status clears the finished state, and for the four error kinds it
 * also posts an error message id.
 */
package account.confirm

import app.account.AccountOpeningResult
import app.account.SdkErrorUpdate
import app.account.StateReducer
import app.model3.OutputData
import app.sdk.core.CompletionStatus
import app.sdk.core.ConstructingError
import app.sdk.core.EnvironmentError
import app.sdk.core.FinishCallback
import app.sdk.core.ProcessingError
import app.sdk.core.RegularFinish
import app.sdk.core.StartingError
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment

/**
 * The account-opening SDK's result for the confirm screen, with the application number that the
 * opening started under (the fragment-and-number role of ResultCallback, whose other roles are
 * library copies).
 */
class AccountCreateCallback(
    private val fragment: BankAccountOpeningConfirmFragment,
    private val applicationNumber: String,
) : FinishCallback {

    override fun onFinish(outputData: OutputData) {
        val status = outputData.status.status
        val viewModel = fragment.viewModel
        if (status is RegularFinish) {
            // Both cancel states report a cancel. The application is finished, so next stays off.
            val result = if (status.state == CompletionStatus.SuccessNormally) AccountOpeningResult.SUCCESS else AccountOpeningResult.CANCEL
            viewModel.reduceOnCall(StateReducer.CLEAR_ACCEPTANCE)
            // The acceptance number is null when the output carries no info, and it is passed on
            // as null.
            viewModel.finishAccountOpen(result, applicationNumber, outputData.info?.acceptanceNo)
        } else {
            // Error statuses leave the screen open with the error's message; other statuses have none.
            viewModel.reduceOnCall(StateReducer.CLEAR_FINISHED)
            // Both values are string resource ids; the starting, processing and constructing
            // errors share one message.
            val messageId: Int? = when (status) {
                is EnvironmentError -> 2131951651
                is StartingError, is ProcessingError, is ConstructingError -> 2131951656
                else -> null
            }
            // Unknown statuses get only the CLEAR_FINISHED reduce, with no error update.
            if (messageId != null) viewModel.reduceOnCall(SdkErrorUpdate(messageId))
        }
    }
}
