/*
 * Holds the state of the cashing confirm screen and runs its load, apply and logout steps. The
 * state lives in a SavedStateFlow backed by savedStateHandle under KEY_CASHING_CONFIRM. uiState
 * derives the limit display from that state, and one-shot results go out through eventSharedFlow,
 * which events narrows to errors. LoadRenewalInfoAction and LogoutAction take this view model and
 * work through its public use cases, stateHolder and eventSharedFlow, so those members must stay
 * reachable.
 */
package app.cashing.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.common2.SavedStateFlow
import app.card.CardTypeUseCaseBase
import app.renewal.usecase2.CardMeasureCoroutineUseCase
import app.renewal.usecase2.RenewalCoroutineUseCase
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.logging.Logger
import app.renewal.model.RenewalBorrowingEntity
import app.renewal.usecase2.RenewBorrowingByCardParams
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.cashing.confirm.ui.PointCalculatorState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OblaLorViewModel(
    savedStateHandle: SavedStateHandle,
    val cardId: String,
    val cardNumber: String?,
    @JvmField val navigator: AnalyticsTracker,
    val getRenewalCashingApplyInfoUseCaseInterface: CardMeasureCoroutineUseCase,
    val applyRenewalCashingUseCaseInterface: RenewalCoroutineUseCase,
    val setRecommendTransactionTypeUseCaseInterface: CardTypeUseCaseBase,
    val logoutUseCaseInterface: SetAutoLoginBase,
    val analytics: Analytics
) : ViewModel() {

    val stateHolder = SavedStateFlow(
        savedStateHandle,
        KEY_CASHING_CONFIRM,
        // The amount (units of 10,000 yen) comes with the screen's arguments.
        OblaLorViewState(requestAmount = savedStateHandle["requestAmount"])
    )

    /** What OblaLorFragment shows: the remaining limit after the requested amount, or the limit it goes over. */
    val uiState: StateFlow<PointCalculatorState> = stateHolder.state.map { state ->
        val model = state.cashingSelectConfirmModel
        val amount = state.requestAmount
        // Checks run in order, so with amount 5 (50,000) and availableCashing 40,000 the result is
        // LackOfPoint(40,000) even if the remaining limit is also short; a null limit counts as 0.
        when {
            // Idle is also shown while loading, so an apply in progress hides the result.
            model == null || amount == null || state.isLoading -> PointCalculatorState.Idle
            amount * 10_000 > (model.availableCashing ?: 0) -> PointCalculatorState.LackOfPoint(model.availableCashing ?: 0)
            // With availableCashing 100,000 and remainingCashing 30,000, amount 5 gives
            // OverCashingLimit(30,000); with remaining 80,000 it falls through to
            // AfterExchangePoint(30,000).
            amount * 10_000 > (model.remainingCashing ?: 0) -> PointCalculatorState.OverCashingLimit(model.remainingCashing ?: 0)
            else -> PointCalculatorState.AfterExchangePoint((model.remainingCashing ?: 0) - amount * 10_000)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PointCalculatorState.Idle)
    /**
     * With no replay and no buffer, emit suspends until current collectors take the event, and an
     * event emitted with no collector is lost.
     */
    val eventSharedFlow = MutableSharedFlow<Any>()

    /** The errors among the events, as ConfirmEventCollector routes them; a done logout opens the no-network screen. */
    val events: Flow<ErrorEntity> = eventSharedFlow.mapNotNull { event ->
        when (event) {
            is Loaded -> event.state
            is LoadFailed -> event.state
            is Updated -> event.state
            is NoNetworkError -> { navigator.showNoNetworkError(); null }
            else -> null
        }
    }

    /**
     * Each call launches a new load in viewModelScope; calls are not merged, so two calls run two
     * loads.
     */
    fun loadRenewalInfo() {
        viewModelScope.launch { LoadRenewalInfoAction(this@OblaLorViewModel)() }
    }

    fun onNetworkError() = navigator.showNoNetworkError()

    /** The navigator that opens the error dialogs, as the screen's helper lambdas call it. */
    val errorDialogNavigator: AnalyticsTracker get() = navigator

    /** Applies the cash-out (the confirm helper's name for [onExchangeButtonClick]). */
    fun applyCashing() = onExchangeButtonClick()

    /** Logs out, the answer to the unauthorized dialog (ViewModelLauncher). */
    fun logout() {
        viewModelScope.launch { LogoutAction(this@OblaLorViewModel)() }
    }

    /** Applies the cash-out of the requested amount; success marks it completed, and bindViewState opens the complete sheet. */
    fun onExchangeButtonClick() {
        // With no request amount the apply is skipped and nothing is launched.
        val amount = stateHolder.state.value.requestAmount ?: return
        viewModelScope.launch {
            stateHolder.update { it.copy(isLoading = true) }
            runCatching {
                // The amount is sent in yen, so 5 becomes 50,000.
                applyRenewalCashingUseCaseInterface(RenewBorrowingByCardParams(cardId, RenewalBorrowingEntity(amount * 10_000))).first().getOrThrow<Any?>()
            }.onSuccess {
                // isApplyCashingCompleted stays true once set; nothing here resets it.
                stateHolder.update { it.copy(isLoading = false, isApplyCashingCompleted = true) }
            }.onFailure {
                Logger.d(it)
                val error = it as? ErrorEntity ?: Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    it
                )
                // LoadFailed carries the error to events, and loading then ends with content
                // visibility left as it was.
                eventSharedFlow.emit(LoadFailed(error))
                stateHolder.update { it.copy(isLoading = false) }
            }
        }
    }

    companion object {
        /**
         * Key under which the view state is kept in the SavedStateHandle.
         */
        private const val KEY_CASHING_CONFIRM = "key-cashing-confirm"
    }
}
