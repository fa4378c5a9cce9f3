package app.alvavex

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.auth.SetAutoLoginBase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.split.select.model.SplitTimesModel
import app.ui.state.AnalyticsTracker
import jp.branovo.cr.views.error.ErrorDialogType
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

    /** The state as the screen's click handlers read and update it. */
    val uiState: MutableStateFlow<AppDeQuareVelSelectViewState> get() = stateFlow

    /**
     * No replay buffer, so an effect emitted while nobody collects is lost, and emit suspends
     * until collectors take it.
     */
    internal val effects = MutableSharedFlow<Effect>()
    val effectFlow = effects.asSharedFlow()

    /** The effects under the name that the screen collects. */
    val event get() = effectFlow

    /**
     * The loaded state that the split-times menu opens on (its chosen times); null until the split
     * info has loaded.
     */
    val splitTimesAndFee: AppDeQuareVelSelectViewState?
        get() = state.value.takeIf { it.appDeQuareVelSelectModel != null }

    /** The split times chosen in the split-times menu (its result bundle). */
    fun onReceiveSelectItem(bundle: Bundle) {
        stateFlow.update { it.copy(splitTimesModel = bundle.getSerializable("BUNDLE_KEY_SPLIT_TIMES_MODEL") as SplitTimesModel?) }
    }

    /** The payment method chosen in the payment-method sheet (its result bundle). */
    fun onReceivePaymentMethodSelect(bundle: Bundle) {
        stateFlow.update { it.copy(paymentMethodModel = bundle.getSerializable("paymentMethod") as PaymentMethodModel?) }
    }

    /** The desired change amount typed in, in units of 10,000 yen; null when it is not a number. */
    fun updateAmountInput(text: String) {
        stateFlow.update { it.copy(desiredChangeAmount = text.toIntOrNull()) }
    }

    /** Opens the error dialog of the given kind through the navigator. */
    fun showErrorDialog(type: ErrorDialogType) = navigator.showError(type)
}
