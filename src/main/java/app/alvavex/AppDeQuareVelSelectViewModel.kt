package app.alvavex

import androidx.lifecycle.ViewModel
import app.auth.SetAutoLoginBase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.state.AnalyticsTracker
import app.renewal.usecase.RefreshUseCaseBase

/**
 * 分割・リボ払い選択画面用のViewModel
 *
 * @property navigator 画面遷移
 * @property cardId カードID
 * @property yearMonth 年月
 * @property getRenewalAppDeQuareVelApplyInfoUseCaseInterface 分割・リボ払い申込情報取得ユースケース
 * @property logoutUseCaseInterface ログアウトユースケース
 */
class AppDeQuareVelSelectViewModel(
    val navigator: AnalyticsTracker,
    val cardId: String,
    val yearMonth: String,
    val getRenewalAppDeQuareVelApplyInfoUseCaseInterface: RefreshUseCaseBase,
    val logoutUseCaseInterface: SetAutoLoginBase,
) : ViewModel() {

    /**
     * Starts with isLoading true, so the screen shows loading until the first load finishes.
     */
    internal val stateFlow = MutableStateFlow(AppDeQuareVelSelectViewState())
    val state = stateFlow.asStateFlow()

    /**
     * No replay buffer, so an effect emitted while nobody collects is lost, and emit suspends
     * until collectors take it.
     */
    internal val effects = MutableSharedFlow<Effect>()
    val effectFlow = effects.asSharedFlow()
}
