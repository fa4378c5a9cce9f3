/*
 * Loads the card's apply info and maps it into the confirm view state, then logs an analytics
 * event; on failure it emits a failure event and shows the error view. runLoadApplyInfo is the
 * body. LoadApplyInfoCoroutine wraps it as a suspend function value so it can be launched as a
 * coroutine block.
 */
package lanrotro.confirm

import app.error2.ErrorEntity
import app.error2.Unknown
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import app.analytics.BorrowingLoanApplyAmountEntry
import app.analytics.CardIdEntry
import app.analytics.LanroTroConfirmRequest
import app.analytics.TransferDateEntry
import app.renewal.usecase2.BorrowingCardParams
import app.renewal.model.RenewalLanroTroApplyInfoEntity
import jp.branovo.cr.lanrotro.select.model.LanroTroSelectModel
import kotlinx.coroutines.flow.first
import app.error2.getOrThrow

internal suspend fun LanroTroConfirmViewModel.runLoadApplyInfo() {
    // Every load, including a retry, starts with content and error hidden, so only the loader
    // shows.
    stateHolder.update { its -> its.copy(isLoading = true, isVisibleError = false, isVisibleContent = false) }
    runCatching {
        // unwrap the use case result into the apply info entity
        getRenewalLanroTroApplyInfoUseCaseInterface(BorrowingCardParams(cardId)).first().getOrThrow<RenewalLanroTroApplyInfoEntity>()
    }.onSuccess { usecaseRes ->
        stateHolder.update { its ->
            val lanroTroSelectModel = LanroTroSelectModel(usecaseRes.paymentDate, usecaseRes.availableLoan, usecaseRes.remainingLoan)
            its.copy(
                lanroTroSelectModel = lanroTroSelectModel,
                isLoading = false,
                isVisibleError = false,
                isVisibleContent = true
            )
        }
        // The request is built after the state update, so transferDate reads the payment date just
        // stored. loanAmount is multiplied by 10000 and sent as text; for example, 5 becomes
        // "50000".
        val tr = LanroTroConfirmRequest(
            cardId = CardIdEntry(cardId),
            applyAmount = BorrowingLoanApplyAmountEntry((loanAmount * 10000).toString()),
            transferDate = TransferDateEntry(stateHolder.state.value.lanroTroSelectModel?.paymentDate)
        )
        analytics.logEvent(tr, tr.params)
    }.onFailure { throwable ->
        Logger.d(throwable)
        // Any throwable that is not already an ErrorEntity is wrapped in Unknown with a fixed
        // message and the original as its cause, so the event always carries an ErrorEntity.
        val error = (throwable as? ErrorEntity ?: Unknown(
            "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
            null,
            null,
            throwable
        ))
        // Emission can suspend until collectors take the event, so the error view is shown only
        // after the event has been handed over.
        eventFlow.emit(LoadLanroTroConfirmInfoFailed(error))
        stateHolder.update { its ->
            its.copy(
                isLoading = false,
                isVisibleError = true,
                isVisibleContent = false
            )
        }
    }
}

/**
 * The apply-info load as a coroutine body, launched in the view model's scope on resume and by the
 * error view's retry.
 */
class LoadApplyInfoCoroutine(
    val viewModel: LanroTroConfirmViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the work runs in whatever scope launches this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runLoadApplyInfo()
    }
}
