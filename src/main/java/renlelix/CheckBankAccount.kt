/*
 * Asks the bank-account check use case whether the view model's card needs bank account setup, and
 * turns the answer into state and events. If setup is needed, it sets isLoading and starts
 * loadEntry. If not, or if the check fails, the state goes back to initial and EmptyState or
 * StartEntryFailed is emitted on the view model's events flow.
 */
package renlelix

import androidx.lifecycle.viewModelScope
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import app.coroutines.continuations.BankAccountCheckBase
import mufg.nicos.multiplatform.api.response.BankAccountCheckResponse
import app.error2.unwrap

internal suspend fun checkBankAccount(
    viewModel: RenleLixViewModel,
) {
    val mutableState = viewModel.mutableState
    val events = viewModel.events

    val input = BankAccountCheckBase.Parameters(cardId = viewModel.cardId)
    val getBankAccountCheckUseCase = viewModel.getBankAccountCheckUseCaseInterface

    // Anything thrown by the use case call, first or unwrap ends up in request as a failure
    // instead of escaping this function.
    val request = kotlin.runCatching {
        val param = input
        getBankAccountCheckUseCase(param).first().unwrap<BankAccountCheckResponse>()
    }

    request.getOrNull()?.let { response ->
        if (response.needBankAccountSetup) {
            mutableState.update { it.copy(isLoading = true) }
            // loadEntry runs in viewModelScope and is not awaited, so this function returns while
            // isLoading is still true.
            viewModel.viewModelScope.launch {
                viewModel.loadEntry()
            }
        } else {
            mutableState.update { RenleLixViewState.initial() }
            events.emit(EmptyState)
        }
    }

    request.exceptionOrNull()?.let { throwable ->
        if (throwable !is ErrorEntity) {
            // Any throwable that is not an ErrorEntity is wrapped in Unknown, with a fixed message
            // and the original throwable as the last argument.
            Unknown(
                "不明なエラーが発生しました。\n" + "ご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
                null,
                null,
                throwable
            )
        } else {
            throwable
        }.also { error ->
            mutableState.update { RenleLixViewState.initial() }
            events.emit(StartEntryFailed(errorEntity = error))
        }

        // This logs the original throwable, not the Unknown wrapper, and only after the failure
        // event is emitted.
        Logger.d(throwable)
    }
}
