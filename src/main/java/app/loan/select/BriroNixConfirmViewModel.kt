/*
 * Drives the loan select confirm screen: on creation it sends the selected slip and target date to
 * the inquiry use case, stores the mapped result in saved state and logs an analytics event. On
 * failure it stores and emits an error and logs an error event instead. The screen reads `state`
 * and collects one-shot effects from `effects`. `load` runs again on retry, and `apply` only does
 * something once a loaded model carries a transaction id.
 */
package app.loan.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AfterChangeLanroTroBalanceEntry
import app.analytics.ApplicationDateEntry
import app.analytics.AtodeLanroTroLanroTroPaymentDateEntry
import app.analytics.AtodeLanroTroCashingPaymentDateEntry
import app.analytics.AtodeLanroTroSelectConfirmEvent
import app.analytics.AtodeLanroTroSelectPaymentAmountEntry
import app.analytics.AtodeLanroTroSelectTargetAmountEntry
import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import app.auth.SetAutoLoginBase
import app.card.CardTypeUseCaseBase
import app.common2.Analytics
import app.common2.SavedStateFlow
import app.common2.logEvent
import app.model.renewal.RenewalChangedLoanInfoEntity
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.logging.Logger
import app.renewal3.CardSlipParams
import app.renewal3.CardSlipUseCaseBase
import app.renewal3.ConfirmCardChargeBase
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.loan.select.confirm.model.SelectedLoanModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * カードローンセレクトの確認画面のViewModel.
 */
class BriroNixConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    internal val cardId: String,
    private val selectedLoanModel: SelectedLoanModel,
    private val targetDate: String,
    internal val contractNo: String?,
    private val navigator: AnalyticsTracker,
    private val inquireAmountChangeLoanUseCase: CardSlipUseCaseBase,
    internal val executeAmountChangeLoanUseCase: ConfirmCardChargeBase,
    internal val setRecommendTransactionTypeUseCase: CardTypeUseCaseBase,
    internal val logoutUseCase: SetAutoLoginBase,
    internal val analytics: Analytics
) : ViewModel() {

    /**
     * Kept in the SavedStateHandle under KEY and started from the default view state, so a
     * recreated process restores the last stored screen state.
     */
    internal val stateHolder: SavedStateFlow<BriroNixConfirmViewState> =
        SavedStateFlow(savedStateHandle, KEY, BriroNixConfirmViewState())

    /** The navigator under the name that the confirm screen's dialog lambdas use. */
    internal val errorNavigator: AnalyticsTracker get() = navigator

    val state: StateFlow<BriroNixConfirmViewState> = stateHolder.state

    /**
     * Created with no replay and no buffer, so an effect emitted while no collector is active is
     * dropped, and with a collector, emit suspends until it is received.
     */
    internal val events = MutableSharedFlow<BriroNixState>()
    internal val effects: SharedFlow<BriroNixState> = events.asSharedFlow()

    init {
        // Runs the inquiry as soon as the ViewModel is built, so a recreated ViewModel inquires
        // again even if saved state already holds a model.
        load()
    }

    /** Inquires the change for the selected loan; run at start and again on retry. */
    fun load() {
        viewModelScope.launch {
            // Clears any earlier error and hides the content before the request, so a retry starts
            // from a clean loading state.
            stateHolder.update { it.copy(isLoading = true, isVisibleError = false, isVisibleContent = false, error = null) }

            // Catches both exceptions thrown by the use case and the error unwrapped by
            // getOrThrow, routing them to onFailure.
            runCatching {
                // Only the first value of the use case's flow is taken; a failure result in it is
                // thrown by getOrThrow.
                inquireAmountChangeLoanUseCase(
                    CardSlipParams(
                        cardId = cardId,
                        dateOfUse = selectedLoanModel.dateOfUse,
                        price = selectedLoanModel.price,
                        claim = selectedLoanModel.claim,
                        salesDate = selectedLoanModel.salesDate,
                        lotNo = selectedLoanModel.lotNo,
                        totalNo = selectedLoanModel.totalNo,
                        slipNo = selectedLoanModel.slipNo,
                        targetDate = targetDate
                    )
                ).first().getOrThrow<RenewalChangedLoanInfoEntity>()
            }.onSuccess {
                // Analytics values are read back from state after the update, so they reflect
                // the model stored there, not the raw result.
                stateHolder.update { state ->
                    state.copy(briroNixConfirmModel = it.toBriroNixConfirmModel(), isLoading = false, isVisibleError = false, isVisibleContent = true)
                }

                val briroNixConfirmModel =
                    stateHolder.state.value.briroNixConfirmModel

                // Amounts are logged as strings; with no model or a null field the entry gets
                // null, and an amount of 50000 becomes "50000".
                val transferAmount =
                    briroNixConfirmModel?.transferLoanAmount?.toString()
                val selectedPrice =
                    briroNixConfirmModel?.details?.price?.toString()
                val afterBalance =
                    briroNixConfirmModel?.afterLoanBalance?.toString()

                val loanClaimMonth = briroNixConfirmModel?.loanClaimMonth
                val cashingClaimMonth = briroNixConfirmModel?.cashingClaimMonth
                val requestDate = briroNixConfirmModel?.requestDate

                analytics.logEvent(
                    AtodeLanroTroSelectConfirmEvent(
                        cardId = CardIdEntry(cardId),
                        paymentAmount = AtodeLanroTroSelectPaymentAmountEntry(transferAmount),
                        targetAmount = AtodeLanroTroSelectTargetAmountEntry(selectedPrice),
                        loanBalance = AfterChangeLanroTroBalanceEntry(afterBalance),
                        lanroTroPaymentDate = AtodeLanroTroLanroTroPaymentDateEntry(
                            loanClaimMonth
                        ),
                        cashingPaymentDate = AtodeLanroTroCashingPaymentDateEntry(
                            cashingClaimMonth
                        ),
                        applicationDate = ApplicationDateEntry(requestDate)
                    )
                )
            }.onFailure { throwable ->
                Logger.d(throwable)
                // Any throwable that is not an ErrorEntity is wrapped in Unknown with a fixed
                // message and the original as cause, so later steps always have an ErrorEntity.
                val error = throwable as? ErrorEntity ?: Unknown(
                    "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、" +
                        "WEBサービスをご利用ください。\n(EA500-002)",
                    null,
                    null,
                    throwable
                )
                // The effect is emitted before the state update, and emit can suspend while a
                // collector receives it, so the error state is applied after delivery.
                events.emit(LoadBriroNixConfirmInfoFailed(error))

                stateHolder.update { it.copy(isLoading = false, isVisibleError = true, error = error) }
                // Logs the message of the resolved error, which for wrapped throwables is the
                // fixed fallback text.
                analytics.logEvent(
                    CardErrorEvent(
                        cardId = CardIdEntry(cardId),
                        errorMessage = ErrorMessageEntry(error.message)
                    )
                )
            }
        }
    }

    /** Applies the inquired change under the inquiry's transaction id. */
    fun apply() {
        // Returns silently while no model is loaded, such as before the inquiry succeeds or after
        // it fails.
        val transactionId = state.value.briroNixConfirmModel?.transactionId ?: return
        viewModelScope.launch { briroNixConfirmAction(transactionId) }
    }

    /** Logs out (the unauthorized dialog's answer); the outcome comes as BriroNixIdle or LogoutFailed. */
    fun logout() {
        viewModelScope.launch { briroNixLoadAction() }
    }

    /** The effect flow keeps no replay, so a delivered effect is already consumed. */
    fun consumeEvent() = Unit

    companion object {

        /**
         * Changing this key leaves previously saved state unread, so the screen starts from
         * defaults.
         */
        private const val KEY = "key-loan-select-confirm"
    }
}
