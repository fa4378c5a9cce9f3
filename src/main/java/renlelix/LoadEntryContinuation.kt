package renlelix

import androidx.lifecycle.viewModelScope
import app.error2.unwrap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fetches bank account info for cardId and takes the first result. If there is an application
 * number, it launches submitBankAccount in viewModelScope. If not, it emits CompletedState. Either
 * way the view state returns to initial. On failure GetBankAccountInfoFailed is emitted with the
 * error, the state is reset and the error is logged.
 */
internal suspend fun RenleLixViewModel.loadEntry() {
    kotlin.runCatching {
        // If the result is some other type, the cast throws, and runCatching sends that to the
        // failure path.
        getBankAccountInfoUseCaseInterface(app.coroutines.continuations.BankAccountRefreshBase.Parameters(cardId))
            .first().unwrap<Any?>() as pup.entity.BankAccountInfoEntity
    }.run {
        onSuccess { info ->
            val applicationNumber = info.applicationNumber
            if (applicationNumber != null) {
                val applicationStatus = info.applicationStatus
                // Launched separately, so state is reset below without waiting for the details.
                // Failures inside submitBankAccount are not caught here.
                viewModelScope.launch {
                    // The view model and the new coroutine's scope are passed. applicationStatus
                    // and acceptanceNumber go through unchecked; only applicationNumber is tested
                    // for null.
                    submitBankAccount(
                        this@loadEntry,
                        this,
                        applicationNumber,
                        applicationStatus,
                        info.acceptanceNumber
                    )
                }
            } else events.emit(CompletedState)

            mutableState.update { RenleLixViewState.initial() }
        }
        onFailure {
            // Same fallback as the logout path: a failure that is not an ErrorEntity becomes
            // Unknown wrapping the cause.
            events.emit(GetBankAccountInfoFailed((it as? app.error2.ErrorEntity)
                ?: app.error2.Unknown("\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)", null, null, it)))
            mutableState.update { RenleLixViewState.initial() }
            app.logging.Logger.d(it)
        }
    }
    return Unit
}
