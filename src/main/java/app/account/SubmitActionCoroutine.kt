package app.account

import app.analytics.BankAccountCreateEvent
import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import androidx.lifecycle.viewModelScope
import continuations.AccountOpeningFailureParams
import continuations.AccountOpeningSuccessParams
import io.ktor.utils.io.I_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger

internal suspend fun AccountOpenConfirmViewModel.submitActionCoroutine(
    action: ResultType,
    applicationNumber: String,
    acceptanceNo: String,
    sessionToken: String
) {

    // Exceptions from any branch, analytics included, go to onFailure, and then the continuation
    // never runs.
    runCatching {
        when (action) {
            ResultType.SUCCESS -> {
                I_2.F(setSuccessAccountOpeningStatusUseCase(AccountOpeningSuccessParams(
                    cardId,
                    applicationNumber
                )).first())
                val event = BankAccountCreateEvent(CardIdEntry(cardId))
                analyticsTracker.track(event, event.params)
            }
            // Failure and cancel record the same status; only a cancel sends the error event.
            ResultType.FAILURE,
            ResultType.CANCEL -> {
                I_2.F(setFailureAccountOpeningStatusUseCase(AccountOpeningFailureParams(
                    cardId,
                    applicationNumber
                )).first())
                if (action == ResultType.CANCEL) {
                    val event = CardErrorEvent(
                        CardIdEntry(cardId),
                        ErrorMessageEntry(acceptanceNo)
                    )
                    analyticsTracker.track(event, event.params)
                }
            }
            else -> Unit
        }
    }.onSuccess {
        // Launched in viewModelScope, so this function returns without waiting for the
        // continuation.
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
