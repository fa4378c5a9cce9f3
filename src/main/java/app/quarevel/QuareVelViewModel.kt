package app.quarevel

import androidx.lifecycle.ViewModel
import app.holders2.ActionGlobalHelpDialog
import app.auth.SetAutoLoginBase
import app.renewal.usecase.RefreshFlowBase
import app.ui.state.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import request.EventBusPoster
import request.RequestHelper

class QuareVelViewModel(
    val navigator: AnalyticsTracker,
    internal val cardId: String,
    internal val yearMonth: String,
    getRenewalAppDeQuareVelCompleteUseCaseInterface: RefreshFlowBase,
    logoutUseCaseInterface: SetAutoLoginBase
) : ViewModel() {

    /**
     * Starts with isLoading true, so the screen is disabled until the first load finishes.
     */
    private val _state: MutableStateFlow<AppDeQuareVelInfoViewState> =
        MutableStateFlow(AppDeQuareVelInfoViewState())

    /**
     * Revo / スプリット残高情報状態
     */
    val stateFlow: StateFlow<AppDeQuareVelInfoViewState> = _state.asStateFlow()

    /**
     * Exposes the mutable flow so LogoutLambda and LoadQuareVelLambda can update state; the view
     * should collect stateFlow.
     */
    val state: MutableStateFlow<AppDeQuareVelInfoViewState>
        get() = _state

    /**
     * Split Revo情報取得
     */
    internal val getRenewalUseCase = getRenewalAppDeQuareVelCompleteUseCaseInterface

    /**
     * ログアウト
     */
    internal val logoutUseCase = logoutUseCaseInterface

    /**
     * No replay or buffer: emit suspends until collectors take the event, and events sent with no
     * collector are lost.
     */
    private val _events: MutableSharedFlow<QuareVelEvent> = MutableSharedFlow()

    /**
     * Revo / スプリット残高情報 ViewModelイベント
     */
    val eventFlow: SharedFlow<QuareVelEvent> = _events.asSharedFlow()

    /**
     * Mutable handle for the lambda classes to emit into; the view should collect eventFlow.
     */
    val events: MutableSharedFlow<QuareVelEvent>
        get() = _events

    /** Opens the help dialog with the given notes; with no nav controller nothing opens. */
    fun showHelpDialog(messages: Array<String>) {
        RequestHelper.navController?.let { EventBusPoster.navigate(it, ActionGlobalHelpDialog(messages)) }
    }
}
