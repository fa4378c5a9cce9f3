package app.brironix

import androidx.lifecycle.ViewModel
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.renewal3.FetchCardDetailsBase
import app.navigation.Navigator
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The runners read and write this state and these flows directly, so the members stay public.
 */
class BriroNixViewModel(
    val cardId: String,
    val navigator: Navigator,
    val getAmountChangeLoanUseCaseInterface: FetchCardDetailsBase,
    val logoutUseCaseInterface: SetAutoLoginBase,
    val analytics: Analytics,
) : ViewModel() {

    val stateFlow = MutableStateFlow(BriroNixSelectViewState())
    val state: StateFlow<BriroNixSelectViewState> = stateFlow.asStateFlow()

    /**
     * No replay or buffer: emit suspends until collectors take the event, and events sent while
     * nobody collects are lost.
     */
    val events = MutableSharedFlow<BriroNixResult>()
    val eventFlow = events.asSharedFlow()

    /** Opens the error dialog of the given kind through the screen's error navigator. */
    fun showError(type: ErrorDialogType) {
        (navigator as AnalyticsTracker).showError(type)
    }
}
