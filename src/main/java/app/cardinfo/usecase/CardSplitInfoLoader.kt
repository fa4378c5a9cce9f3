/*
 * Sends an application status for the current card to putBankAccountOpenEndUseCase and, on
 * success, launches a separate poster refresh for that card. On failure it rethrows plain
 * cancellation, and otherwise wraps the error, emits a failure event, marks the UI state as
 * errored and logs it. The card id is read from creditCard on the receiver, and the caller's
 * brandCode is passed on as applicationStatus.
 */
package app.cardinfo.usecase

import androidx.lifecycle.viewModelScope
import app.coroutines.continuations.BankAccountApplicationParams
import app.error2.ErrorEntity
import app.error2.Unknown
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import pup.entity.ApplicationStatus
import app.error2.getOrThrow

/**
 * 申込状況を登録する。
 *
 * 失敗時はエラーイベントを通知し、エラー状態に更新する。
 */
internal suspend fun PupTopViewModel.loadCardSplitInfo(
    applicationStatusKey: String,
    brandCode: ApplicationStatus,
    paymentLogKey: String,
) {
    runCatching {
        putBankAccountOpenEndUseCase(
            param = BankAccountApplicationParams(
                cardId = creditCard.cardId,
                applicationStatusKey = applicationStatusKey,
                applicationStatus = brandCode,
                paymentLogKey = paymentLogKey,
            ),
        ).first().getOrThrow<Unit>()
    }
        .onSuccess {
            // The refresh is launched in viewModelScope, so this function returns without waiting
            // for it, and cancelling the caller's coroutine does not cancel the refresh.
            viewModelScope.launch { schedulePosterRefresh(creditCard.cardId) }
        }
        .onFailure {
            // rethrow cancellation, but not timeouts
            if (it is CancellationException && it !is TimeoutCancellationException) throw it
            val error = (it as? ErrorEntity) ?: Unknown(
                message = "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ありませんが、しばらく時間をあけてから再度ご利用いただくか、" +
                        "WEBサービスをご利用ください。\n(EA500-002)",
                throwable = it
            )
            // show error
            events.emit(RegisterApplicationStatusFailed(error))
            // mark error state
            uiState.update { it.withError() }
            // log it
            Logger.log(it)
        }
}
