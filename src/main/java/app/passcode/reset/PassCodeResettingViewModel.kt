/*
 * Holds the passcode-reset screen's state and events: the entered passcode, the failed-attempt
 * count, a loading flag, one-shot logout results, and two Channels that signal a cleared passcode
 * or the attempt limit. Extension functions in the same package do the work. passcodeAuthCoroutine
 * checks the passcode, and logoutCoroutine, started by logoutEntry, calls the logout use case.
 * They all read and write the public mutable flows declared here.
 */
package app.passcode.reset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.holders2.ActionGlobalErrorDialog
import app.navigation.Navigator
import request.EventBusPoster
import request.RequestHelper
import app.security.ValidatePasscodeBase
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * パスコード解除の入口画面に表示するViewModel
 */
@Suppress("TooManyFunctions")
class PassCodeResettingViewModel(
    val navigator: Navigator,
    defaultDispatcher: CoroutineDispatcher,
    val authenticatePasscodeUseCase: ValidatePasscodeBase,
    val logoutUseCase: SetAutoLoginBase,
) : ViewModel() {

    /**
     * Reuses viewModelScope's Job with defaultDispatcher, so cancelling either scope cancels the
     * coroutines launched in both.
     */
    val scope: CoroutineScope = CoroutineScope(viewModelScope.coroutineContext + defaultDispatcher)

    // 入力されたパスコード
    val passcode: MutableStateFlow<String> = MutableStateFlow("")

    // 入力されたパスコードをリセットするイベント
    val passcodeEvents: Channel<Unit> = Channel()

    /**
     * Number of wrong passcodes so far; passcodeAuthCoroutine resets it to 0 on success and
     * compares the next value against 5.
     */
    val attemptCount: MutableStateFlow<Int> = MutableStateFlow(0)

    // 試行回数上限に達したときのイベント
    val resetEvents: Channel<Unit> = Channel()

    // ログアウト結果の単発イベントを通知するSharedFlow
    val eventFlow = MutableSharedFlow<LogoutState>()

    /**
     * Read-only view of eventFlow for subscribers; emitting is done through eventFlow.
     */
    val eventFlowAsFlow: SharedFlow<LogoutState> = eventFlow.asSharedFlow()

    // View に公開する状態
    val uiState: MutableStateFlow<PassCodeResettingAuthViewState> =
        MutableStateFlow(PassCodeResettingAuthViewState())

    // View が購読する状態のStateFlow
    val uiStateFlow: StateFlow<PassCodeResettingAuthViewState> = uiState.asStateFlow()

    // ログアウトを開始する
    val logoutEntry: () -> Unit = { scope.launch { logoutCoroutine() } }

    /**
     * viewModelScopeから作成した独自のスコープを、ViewModelがオーナーのライフサイクル終了時にキャンセル。
     */
    override fun onCleared() {
        // Cancels the Job that this scope shares with viewModelScope.
        scope.cancel()
    }

    /**
     * エラーダイアログ表示
     * @param type ダイアログの種別
     */
    fun showErrorDialog(type: ErrorDialogType) {
        // No dialog is shown when no NavController is registered.
        RequestHelper.navController?.let { EventBusPoster.navigate(it, ActionGlobalErrorDialog(type)) }
    }

    companion object
}
