/*
 * Runs the confirm step for the card by taking the first result of the confirm use case and
 * unwrapping it. An entity with an error type marks the state errored and sends LoggedOut.
 * Otherwise the application number goes to the receipt use case before ApplyNewAccount is sent.
 * Anything thrown becomes an ErrorEntity event and an errored state.
 */
package app.account

import app.error2.unwrap
import app.coroutines.continuations.BankAccountReceiptBase.Parameters as BankAccountOpenStatusParams
import app.coroutines.continuations.CardApplicationParams as BankAccountReceiptParams
import pup.entity.BankAccountOpenStartEntity
import app.error2.ErrorEntity
import app.error2.Unknown
import kotlinx.coroutines.flow.first
import app.logging.Logger
import app.error2.getOrThrow

internal suspend fun AccountOpenConfirmViewModel.confirmOpeningCoroutine() {
    runCatching {
        confirmAccountOpenUseCase(BankAccountOpenStatusParams(cardId)).first().getOrThrow<BankAccountOpenStartEntity>()
    }.onSuccess { entity ->
        if (entity.errorType != null) {
            reduceOnCall(StateReducer.SET_ERROR)
            sendEventOnCall(LoggedOut)
            return@onSuccess
        }
        // A null application number ends the success branch with no event and no state change.
        val applicationNumber = entity.bankAccountApplicationNumber ?: return@onSuccess
        bankAccountReceiptUseCase(BankAccountReceiptParams(cardId, applicationNumber)).first().unwrap<Any?>()
        sendEventOnCall(ApplyNewAccount(applicationNumber))
    }.onFailure {
        val error = (it as? ErrorEntity)
        ?: Unknown(
            "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)", null, null, it)
        sendEventOnCall(ApplicationNumberExecutionFailed(error))
        reduceOnCall(StateReducer.SET_ERROR_ONLY)
        Logger.d(it)
    }
}
