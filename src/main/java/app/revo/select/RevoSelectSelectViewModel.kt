package app.revo.select

import androidx.lifecycle.ViewModel
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.views.error.ErrorDialogType
import app.renewal3.GetAmountChangeRevoUseCaseInterface
import app.security.GetDefaultCardIdBase
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the screen state and event stream, which the extension functions update directly.
 */
internal class RevoSelectSelectViewModel(
    val navigator: AnalyticsTracker,
    val getDefaultCardUseCaseInterface: GetDefaultCardIdBase,
    val getAmountChangeRevoUseCaseInterface: GetAmountChangeRevoUseCaseInterface,
    val logoutUseCaseInterface: SetAutoLoginBase,
    val analytics: Analytics,
) : ViewModel() {
    /**
     * Starts from the default state, which has isLoading true, so the screen shows loading before
     * the first load runs.
     */
    val mutableState: MutableStateFlow<RevoSelectSelectViewState> =
        MutableStateFlow(RevoSelectSelectViewState())
    val state: StateFlow<RevoSelectSelectViewState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until collectors take the event, and events sent
     * while nothing collects are lost.
     */
    val eventChannel: MutableSharedFlow<RevoSelectEvent> = MutableSharedFlow()
    val eventFlow: SharedFlow<RevoSelectEvent> = eventChannel.asSharedFlow()

    /** Opens the error dialog of the given kind through the navigator. */
    fun showError(type: ErrorDialogType) {
        navigator.showError(type)
    }
}
