/*
 * Holds the loan-confirm screen's state and one-shot events, and wires the injected use cases into
 * them. State lives in stateHolder, built on the SavedStateHandle, and is exposed read-only as
 * state. Events go into eventFlow and leave through uiEvents and sideEffect. The extension bodies
 * runLoadApplyInfo and runLogout update that same stateHolder and emit on that same eventFlow.
 */
package lanrotro.confirm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.card.CardTypeUseCaseBase
import app.common2.SavedStateFlow
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.views.error.ErrorDialogType
import app.common2.Analytics
import app.auth.SetAutoLoginBase
import app.renewal.usecase2.CardCoroutineUseCase
import app.renewal.usecase2.CoroutineUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class LanroTroConfirmViewModel(
    savedStateHandle: SavedStateHandle,
    internal val cardId: String,
    internal val loanAmount: Int,
    internal val sourceName: String?,
    val navigator: AnalyticsTracker,
    internal val getRenewalLanroTroApplyInfoUseCaseInterface: CardCoroutineUseCase,
    internal val applyRenewalLanroTroUseCaseInterface: CoroutineUseCase,
    internal val setRecommendTransactionTypeUseCaseInterface: CardTypeUseCaseBase,
    internal val logoutUseCaseInterface: SetAutoLoginBase,
    internal val analytics: Analytics
) : ViewModel() {

    /**
     * State is kept under KEY_STATE_CARD_LOAN_CONFIRM, starting from a default
     * LanroTroConfirmViewState whose isLoading is true, so the loader shows before any data
     * arrives.
     */
    internal val stateHolder = SavedStateFlow(savedStateHandle, KEY_STATE_CARD_LOAN_CONFIRM, LanroTroConfirmViewState())
    val state: StateFlow<LanroTroConfirmViewState> = stateHolder.state

    /**
     * There is no replay and no buffer, so emit waits for current collectors, and an event emitted
     * while nothing collects is dropped rather than delivered later.
     */
    internal val eventFlow = MutableSharedFlow<LanroTroEvent>()
    internal val uiEvents: SharedFlow<LanroTroEvent> = eventFlow.asSharedFlow()

    /** The events under the name that LanroTroConfirmFragment collects. */
    internal val sideEffect: SharedFlow<LanroTroEvent> get() = uiEvents

    /** Opens the error dialog of the given kind through the navigator. */
    fun showError(type: ErrorDialogType) {
        navigator.showError(type)
    }

    /** Logs out, the answer to the unauthorized dialog (LanroTroConfirmLoader). */
    fun logout() {
        // This runs in viewModelScope, so the logout is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch { runLogout() }
    }

    companion object {
        private const val KEY_STATE_CARD_LOAN_CONFIRM = "key-card-loan-confirm"
    }
}
