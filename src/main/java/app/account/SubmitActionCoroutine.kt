/*
 * Records how the account opening ended. SUCCESS reports a success status and logs a create
 * analytics event. FAILURE and CANCEL report a failure status, and CANCEL also logs an error event
 * that carries the acceptance number. After the status call returns, the continuation runs in a
 * new viewModelScope coroutine. A failure instead marks the state errored and logs it.
 */
package app.account

import app.error2.unwrap
import app.analytics.BankAccountCreateEvent
import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import androidx.lifecycle.viewModelScope
import continuations.AccountOpeningFailureParams
import continuations.AccountOpeningSuccessParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.logging.Logger

internal suspend fun AccountOpenConfirmViewModel.submitActionCoroutine(
    action: ResultType,
    applicationNumber: String,
    acceptanceNo: String,
    sessionToken: String
) {

    runCatching {
        // Any other ResultType skips the status calls but still reaches the continuation.
        when (action) {
            ResultType.SUCCESS -> {
                setSuccessAccountOpeningStatusUseCase(AccountOpeningSuccessParams(
                    cardId,
                    applicationNumber
                )).first().unwrap<Any?>()
                val event = BankAccountCreateEvent(CardIdEntry(cardId))
                analytics.logEvent(event, event.params)
            }
            ResultType.FAILURE,
            ResultType.CANCEL -> {
                setFailureAccountOpeningStatusUseCase(AccountOpeningFailureParams(
                    cardId,
                    applicationNumber
                )).first().unwrap<Any?>()
                if (action == ResultType.CANCEL) {
                    val event = CardErrorEvent(
                        CardIdEntry(cardId),
                        ErrorMessageEntry(acceptanceNo)
                    )
                    analytics.logEvent(event, event.params)
                }
            }
            else -> Unit
        }
    }.onSuccess {
        // The continuation is launched rather than awaited, so its errors are not caught by the
        // runCatching above.
        viewModelScope.launch {
            confirmAccountOpenContinuation(
                action,
                sessionToken,
                applicationNumber
            )
        }
    }.onFailure { error ->
        reduceOnCall(StateReducer.CLEAR_ERROR)
        Logger.d(error)
    }
}
