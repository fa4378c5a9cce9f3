/*
 * Holds the screen's state in a StateFlow and one-off ScreenState events in a SharedFlow, each
 * with a read-only view for the screen. mutableUiState returns the same flow as _viewState, so
 * writes made through it appear in viewState.
 */
package app.symevo

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.renewal3.CardStatusUseCaseBase
import app.ui.state.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SymeVoViewModel(
    internal val cardId: String,
    internal val navigator: AnalyticsTracker,
    internal val getAmountChangeSplitUseCaseInterface: CardStatusUseCaseBase,
    internal val logoutUseCaseInterface: SetAutoLoginBase,
    internal val analytics: Analytics,
) : ViewModel() {

    internal val _viewState = MutableStateFlow(SymeVoViewState())
    val viewState: StateFlow<SymeVoViewState> = _viewState.asStateFlow()

    /** The state as the list's click handler updates it. */
    internal val mutableUiState: MutableStateFlow<SymeVoViewState> get() = _viewState

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost.
     */
    internal val _events = MutableSharedFlow<ScreenState>()
    internal val events: SharedFlow<ScreenState> = _events.asSharedFlow()

    /** Loads the statements and the payment summary again (fetchSplitInfo), in this scope. */
    fun reload() {
        // Each call starts a new coroutine; one already running is not cancelled.
        viewModelScope.launch { fetchSplitInfo() }
    }
}
