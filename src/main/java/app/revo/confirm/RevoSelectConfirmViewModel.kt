package app.revo.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.common2.SavedStateFlow
import app.card.CardTypeUseCaseBase
import app.renewal3.CardKeyUseCaseBase
import app.renewal3.RefundCardChargeBase
import app.navigation.Navigator
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.views.error.ErrorDialogType
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the confirm screen state across process death and runs the initial load once, when the
 * view model is created.
 */
internal class RevoSelectConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    val inquireAmountChangeRevoUseCaseInterface: CardKeyUseCaseBase,
    val executeAmountChangeRevoUseCaseInterface: RefundCardChargeBase,
    val cardId: String,
    details: RevoSelectSelectDetailsModel,
    val transactionId: String?,
    val navigator: Navigator,
    val setRecommendTransactionTypeUseCaseInterface: CardTypeUseCaseBase,
    val logoutUseCaseInterface: SetAutoLoginBase,
    val analytics: Analytics
) : ViewModel() {

    /**
     * State is kept under one key in the saved state handle; it starts from the default state,
     * which is loading with content visible.
     */
    val savedStateStore = SavedStateFlow(savedStateHandle, KEY_STATE, RevoSelectConfirmViewState())
    val state = savedStateStore.state
    /**
     * With no replay, an event emitted while nothing collects is not delivered later.
     */
    val events = MutableSharedFlow<RevoSelectState>()
    val eventFlow = events.asSharedFlow()

    init {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            LoadRevoSelectConfirmInfoCoroutine(this@RevoSelectConfirmViewModel, details)()
        }
    }

    /** Inquires the confirm info of [details] again; the error view's retry calls it. */
    fun loadRevoSelectConfirmInfo(details: RevoSelectSelectDetailsModel) {
        viewModelScope.launch { LoadRevoSelectConfirmInfoCoroutine(this@RevoSelectConfirmViewModel, details)() }
    }

    /**
     * Applies the change inquired on load, under its transaction id; once it is done the screen
     * hears ExecuteRevoSelectCompleted. Does nothing until the confirm model is loaded.
     */
    fun execute() {
        val model = state.value.revoSelectConfirmModel ?: return
        viewModelScope.launch {
            ExecuteRevoSelectCoroutine(this@RevoSelectConfirmViewModel, model.transactionId)()
            if (state.value.isExecuteRevoSelectCompleted) events.emit(ExecuteRevoSelectCompleted)
        }
    }

    /** Logs out (the unauthorized dialog's answer); the outcome comes as Idle or LogoutFailed. */
    fun logout() {
        viewModelScope.launch { LogoutCoroutine(this@RevoSelectConfirmViewModel)() }
    }

    /** Opens the error dialog of the given kind through the screen's error navigator. */
    fun showError(type: ErrorDialogType) {
        (navigator as AnalyticsTracker).showError(type)
    }

    /** Opens the maintenance screen through the screen's error navigator. */
    fun showServerError() {
        (navigator as AnalyticsTracker).showServerError()
    }

    companion object {
        private const val KEY_STATE = "key-revo-select-confirm"
    }
}
