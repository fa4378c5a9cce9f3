/*
 * Drives a confirmation screen: on creation it inquires the change for cardId, and it can then
 * execute that change or log the user out. Screen state lives in a SavedStateFlow built on the
 * SavedStateHandle and changes only through LoanAllConfirmUpdate reducers or copy lambdas. One-off
 * outcomes such as failures go out as LoanAllConfirmEffect values on a shared flow. Each action
 * launches in viewModelScope, wraps its use-case calls in runCatching and turns any
 * non-ErrorEntity failure into Unknown. postTransferLoanAll depends on a prior successful load.
 */
package app.loan.confirm2

import app.analytics.AfterChangeLanroTroBalanceEntry
import app.analytics.ApplicationDateEntry
import app.analytics.AtodeLanroTroAllConfirmEvent
import app.analytics.AtodeLanroTroAllPaymentAmountEntry
import app.analytics.AtodeLanroTroAllTargetAmountEntry
import app.analytics.AtodeLanroTroLanroTroPaymentDateEntry
import app.analytics.AtodeLanroTroCashingPaymentDateEntry
import app.analytics.AtodeLanroTroEvent
import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import app.analytics.MeasureIdEntry
import app.analytics.TargetDetailsCountEntry
import app.auth.EmptyMarker
import app.auth.SetAutoLoginBase
import app.card.CardTypeParams
import app.card.CardTypeUseCaseBase
import app.common2.Analytics
import app.common2.SavedStateFlow
import app.common2.logEvent
import app.error2.getOrThrow
import app.error2.ErrorEntity
import app.error2.Unknown
import app.model.renewal.RenewalChangedAllLoanInfoEntity
import app.renewal3.CardPaymentParams
import app.renewal3.CardPaymentUseCaseBase
import app.renewal3.ReleaseCardHoldBase
import app.renewal3.ReleaseCardHoldParams
import app.ui.state.AnalyticsTracker
import app.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import renewal.ServiceCategory

/**
 * cardNumber, loanNumber and productCode are used only in analytics entries, so null values reach
 * the log unchanged; cardId goes to the inquiry, execute and recommend-type calls and to every
 * event.
 */
internal class LoanAllConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    private val cardId: String,
    private val cardNumber: String?,
    private val loanNumber: String?,
    private val productCode: String?,
    @JvmField internal val navigator: AnalyticsTracker,
    private val inquireAmountChangeUseCase: CardPaymentUseCaseBase,
    private val executeAmountChangeUseCase: ReleaseCardHoldBase,
    private val setRecommendTransactionTypeUseCase: CardTypeUseCaseBase,
    private val logoutUseCase: SetAutoLoginBase,
    private val analytics: Analytics,
) : ViewModel() {

    private val uiState = SavedStateFlow(
        savedStateHandle,
        "key-loan-all-confirm",
        LoanAllConfirmViewState(),
    )

    val state = uiState.state

    /**
     * Created with no replay and no extra buffer, so an effect emitted while nothing collects
     * channel is dropped, and emit suspends until current collectors take it.
     */
    private val effects = MutableSharedFlow<LoanAllConfirmEffect>()
    val channel = effects.asSharedFlow()

    init {
        // The first fetch starts as soon as the view model is built, so the screen only calls
        // loadLoanAllConfirm to retry.
        loadLoanAllConfirm()
    }

    /**
     * Inquires the change again; the error view's retry calls it.
     */
    fun loadLoanAllConfirm() {
        viewModelScope.launch {
            // Hides both content and error view before the call, so a retry from the error view
            // shows only the loader.
            uiState.update(LoanAllConfirmUpdate.Refreshing)

            runCatching {
                // Only the first value of the use-case flow is taken; if it is not a
                // RenewalChangedAllLoanInfoEntity, the cast throws ClassCastException, which ends
                // up as the Unknown error below.
                inquireAmountChangeUseCase
                    .invoke(CardPaymentParams(cardId = cardId))
                    .first()
                    .getOrThrow<Any?>() as RenewalChangedAllLoanInfoEntity
            }.onSuccess {
                uiState.update { current -> current.copy(loanAllConfirmModel = it.toLoanAllConfirmModel(), isLoading = false, isVisibleContent = true) }
                // Reads the state back after the update so the analytics values come from the
                // model just stored; a null model field is logged as null.
                val viewState = state.value
                analytics.logEvent(
                    event = AtodeLanroTroAllConfirmEvent(
                        CardIdEntry(cardId),
                        AtodeLanroTroAllPaymentAmountEntry(
                            viewState.loanAllConfirmModel?.transferLoanAmount?.toString(),
                        ),
                        AtodeLanroTroAllTargetAmountEntry(loanNumber),
                        AfterChangeLanroTroBalanceEntry(
                            viewState.loanAllConfirmModel?.afterLoanBalance?.toString(),
                        ),
                        AtodeLanroTroLanroTroPaymentDateEntry(
                            viewState.loanAllConfirmModel?.loanClaimMonth,
                        ),
                        AtodeLanroTroCashingPaymentDateEntry(
                            viewState.loanAllConfirmModel?.cashingClaimMonth,
                        ),
                        ApplicationDateEntry(
                            viewState.loanAllConfirmModel?.requestDate,
                        ),
                    ),
                )
            }.onFailure { e ->
                Logger.error(e)
                // Wraps anything that is not already an ErrorEntity in Unknown, with a fixed
                // message and the original throwable as cause, so the effect always carries an
                // ErrorEntity.
                val error = (e as? ErrorEntity)
                    ?: Unknown(
                        "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                        null,
                        null,
                        e,
                    )
                // Emitted before the switch to Error, so collectors receive the failure while the
                // loader flag is still set.
                effects.emit(LoadLoanAllConfirmInfoFailed(error))
                // Error clears loading and shows the error view, while isVisibleContent stays
                // false from Refreshing.
                uiState.update(LoanAllConfirmUpdate.Error)
                analytics.logEvent(
                    event = CardErrorEvent(
                        CardIdEntry(cardId),
                        ErrorMessageEntry(error.message),
                    ),
                )
            }
        }
    }

    /**
     * A network error opens the no-network screen through the navigator.
     */
    fun showNetworkError() {
        navigator.showNoNetworkError()
    }

    /**
     * Executes the change inquired on load; does nothing until the confirm model is loaded.
     */
    fun postTransferLoanAll() {
        // The confirm model's transactionId is what goes in as the amount argument.
        state.value.loanAllConfirmModel?.let { applyLoanAllConfirm(it.transactionId) }
    }

    /**
     * Sends amount as the transactionId of the release call, then sets the recommended type for
     * ServiceCategory.AtoDeLanroTroAll. If the second call fails, the first has already run, yet
     * the screen still gets LoanAllConfirmApplyFailed.
     */
    fun applyLoanAllConfirm(
        amount: String,
    ) {
        viewModelScope.launch {
            uiState.update(LoanAllConfirmUpdate.Loading)
            runCatching {
                executeAmountChangeUseCase
                    .invoke(
                        ReleaseCardHoldParams(
                            cardId = cardId,
                            transactionId = amount,
                        ),
                    )
                    .first()
                    .getOrThrow<Any?>()
                // Runs only after the release call returned without throwing.
                setRecommendTransactionTypeUseCase
                    .invoke(
                        CardTypeParams(
                            cardId = cardId,
                            ServiceCategory.AtoDeLanroTroAll,
                        ),
                    )
                    .first()
                    .getOrThrow<Any?>()
            }.onSuccess {
                uiState.update(LoanAllConfirmUpdate.Loaded)
                val viewState = state.value
                // Reuses the stored model's transfer amount and sends productCode and cardNumber
                // under TargetDetailsCountEntry and MeasureIdEntry.
                analytics.logEvent(
                    event = AtodeLanroTroEvent(
                        CardIdEntry(cardId),
                        AtodeLanroTroAllPaymentAmountEntry(
                            viewState.loanAllConfirmModel?.transferLoanAmount?.toString(),
                        ),
                        AtodeLanroTroAllTargetAmountEntry(loanNumber),
                        TargetDetailsCountEntry(
                            productCode,
                        ),
                        MeasureIdEntry(cardNumber),
                    ),
                )
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Cancellation is rethrown above so a cleared scope shows no apply error; every
                // other failure is logged and then reported.
                Logger.error(e)
                val error = (e as? ErrorEntity)
                    ?: Unknown(
                        "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                        null,
                        null,
                        e,
                    )
                effects.emit(LoanAllConfirmApplyFailed(error))
                // Idle only clears the loader, so the confirm content stays visible and the error
                // reaches the user only through the effect.
                uiState.update(LoanAllConfirmUpdate.Idle)
            }
        }
    }

    fun logoutAction() {
        viewModelScope.launch {
            uiState.update(LoanAllConfirmUpdate.Submitting)
            runCatching {
                logoutUseCase.execute(
                    EmptyMarker(true),
                )
            }.onSuccess {
                // This is the top-level Idle effect, not LoanAllConfirmUpdate.Idle, since emit
                // takes a LoanAllConfirmEffect.
                effects.emit(Idle)
                uiState.update(LoanAllConfirmUpdate.Completed)
            }.onFailure { e ->
                val error = (e as? ErrorEntity)
                    ?: Unknown(
                        "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                        null,
                        null,
                        e,
                    )
                effects.emit(LogoutFailed(error))
                // Failed hides the content, so after a failed logout the screen shows only the
                // error view.
                uiState.update(LoanAllConfirmUpdate.Failed)
            }
        }
    }

    companion object
}
