package app.revo.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.CardIdEntry
import app.analytics.RevoAllConfirmApplyEvent
import app.analytics.RevoAllPaymentAmountEntry
import app.analytics.RevoAllTargetAmountEntry
import app.auth.SetAutoLoginBase
import app.card.CardTypeUseCaseBase
import app.common2.Analytics
import app.common2.SavedStateFlow
import app.renewal3.CardBalanceUseCaseBase
import app.renewal3.VoidCardChargeBase
import app.ui.state.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RevoAllConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    val cardId: String,
    val sessionId: String?,
    val accountId: String?,
    val brandName: String?,
    val navigator: AnalyticsTracker,
    val inquireAmountChangeRevoAllUseCaseInterface: CardBalanceUseCaseBase,
    val executeAmountChangeRevoAllUseCaseInterface: VoidCardChargeBase,
    val setRecommendTransactionTypeUseCaseInterface: CardTypeUseCaseBase,
    val logoutUseCaseInterface: SetAutoLoginBase,
    val analytics: Analytics,
) : ViewModel() {

    /**
     * State is saved in the SavedStateHandle under KEY_REVO_ALL_CONFIRM, so it survives process
     * death; a fresh screen starts from the defaults.
     */
    internal val stateHolder = SavedStateFlow(
        savedStateHandle = savedStateHandle,
        key = KEY_REVO_ALL_CONFIRM,
        initialValue = RevoAllConfirmViewState()
    )

    val uiState: StateFlow<RevoAllConfirmViewState> = stateHolder.state

    /**
     * No replay buffer, so an event emitted while nothing is collecting is not kept for a later
     * collector.
     */
    internal val mutableEvents = MutableSharedFlow<RevoAllState>()
    val events: SharedFlow<RevoAllState> = mutableEvents.asSharedFlow()

    init {
        // Runs once per ViewModel instance, not on each recreation of the screen.
        viewModelScope.launch {
            RevoAllExecuteCoroutine(this@RevoAllConfirmViewModel).execute()
        }
    }

    /** The navigator under the name that the confirm screen's dialog lambdas use. */
    internal val errorDialogNavigator: AnalyticsTracker get() = navigator

    /** Inquires the confirm info again; the error view's retry calls it. */
    fun retry() {
        viewModelScope.launch {
            RevoAllExecuteCoroutine(this@RevoAllConfirmViewModel).execute()
        }
    }

    /** Logs out (the unauthorized dialog's answer); the outcome comes as Idle or LogoutFailed. */
    fun logout() {
        viewModelScope.launch { LogoutCoroutine(this@RevoAllConfirmViewModel).logout() }
    }

    /** A network error opens the no-network screen through the navigator. */
    fun showNetworkError() {
        navigator.showNoNetworkError()
    }

    /**
     * Applies the change inquired on load, under its transaction id; does nothing until the
     * confirm model is loaded.
     */
    fun confirm() {
        val model = uiState.value.revoAllConfirmModel ?: return
        viewModelScope.launch {
            RevoAllConfirmApplyEvent(
                CardIdEntry(cardId),
                RevoAllPaymentAmountEntry(model.paymentInfo.resMoney.toString()),
                RevoAllTargetAmountEntry(accountId.toString()),
            ).let { analytics.logEvent(it, it.params) }
            RevoAllConfirmLoader(this@RevoAllConfirmViewModel, model.transactionId).load()
        }
    }

    companion object {
        /**
         * Changing this key orphans any state already saved under the old one.
         */
        const val KEY_REVO_ALL_CONFIRM = "key-revo-all-confirm"
    }
}
