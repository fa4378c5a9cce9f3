/*
 * Backs a card settings screen with two switches, one for card visibility and one for the
 * seamless-login flag. Construction launches loadSettings, and both switch states are set only
 * when its fetch succeeds. Each user action goes to a one-shot helper object that gets this view
 * model, reads its card and use cases, and writes back into its emitters and state holders. Every
 * path sets loadingState true first and false on both outcomes, and failures go through
 * handleError into errorState.
 */
package app.creditcard2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.auth.usecase.BaseAuthIdUseCase
import app.cardauth.BaseRefreshUseCase
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardBrandParams
import app.cardauth.CoroutineUseCase
import app.common2.Analytics
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.unwrapApiResponse
import app.pup2.PupState
import app.logging.Logger
import app.state.Emitter
import app.state.StateHolder
import app.state.emitter
import creditcard.usecase.DispatchingUseCase
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class CreditCardViewModel(
    val creditCard: CreditCard,
    val visible: Boolean,
    val navigator: PupState,
    defaultDispatcher: CoroutineDispatcher,
    val changeCardVisibilityUseCase: DispatchingUseCase,
    val deAuthenticateCreditCaseUse: BaseAuthIdUseCase,
    val getUseTellaDorUseCase: CoroutineUseCase,
    val setUseTellaDorUseCase: BaseSeamlessUseCase,
    val deleteTellaDorInfoUseCase: BaseRefreshUseCase,
    val logoutUseCase: SetAutoLoginBase,
    val analytics: Analytics,
) : ViewModel() {
    /**
     * Keeps viewModelScope's Job but uses the injected dispatcher, so all launched work runs there
     * and is cancelled along with the view model.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + defaultDispatcher)

    val loadingState: Emitter<Boolean> = emitter()
    val errorState: Emitter<ErrorEntity?> = emitter()

    val visibilityState = StateHolder<Boolean>()
    val tellaDorState = StateHolder<Boolean?>()

    val navigateBackEvent: Emitter<Unit> = emitter()
    val deAuthenticatedEvent: Emitter<Unit> = emitter()

    /** De-authentication done (true) until the screen clears it with clearNotification. */
    val onDeAuthenticatedFlow: Emitter<Boolean> = emitter()

    /** A request to reload the settings; the screen answers each one with loadSettings. */
    val refreshRequest: Emitter<Unit> = emitter()

    val toolbarTitle: Flow<Int> = flowOf(R.string.switch_settings_toolbar_title_2)

    /** The screen's first switch shows the card's visibility, its second one seamless login. */
    val estbSwitchState: Flow<Boolean> = visibilityState
    /**
     * Null values are dropped, so this flow emits nothing until a load or a toggle stores a
     * boolean.
     */
    val payModeSwitchState: Flow<Boolean> = tellaDorState.filterNotNull()

    init {
        // Runs during construction, so the first fetch starts before the screen collects any
        // state.
        loadSettings()
    }

    /**
     * Fetches the auto-login setting (at construction and on each refresh). Visibility and
     * seamless-login state stay unset until this succeeds, so a failure leaves both empty and only
     * errorState is set.
     */
    fun loadSettings() {
        scope.launch {
            loadingState.value = true
            runCatching {
                // The delay sits inside runCatching before the request, so loading shows for at
                // least 300 ms, and a failure still clears it.
                delay(300)

                // 自動ログイン設定を取得
                getUseTellaDorUseCase(
                    CardBrandParams(
                        cardId = creditCard.cardId,
                        brand = creditCard.nicosBrand.toEntity()
                    )
                ).first()
                    .unwrapApiResponse<Boolean>()
            }.onSuccess { isAutoLoginEnabled ->
                // 取得した値を状態に反映
                loadingState.value = false
                // The visibility value comes from the constructor, not the server; for example,
                // visible true with a fetched false gives an on first switch and an off second
                // switch.
                visibilityState.value = visible
                tellaDorState.value = isAutoLoginEnabled
            }.onFailure {
                loadingState.value = false
                handleError(it)
            }
        }
    }

    /**
     * Cancels the Job shared with viewModelScope, which stops any load or update still in flight.
     */
    override fun onCleared() = scope.cancel()

    fun handleError(throwable: Throwable) {
        Logger.d(throwable)
        // An ErrorEntity passes through unchanged; any other throwable is wrapped in Unknown with
        // a fixed message, and the original is kept as its throwable.
        errorState.value = when (throwable) {
            is app.error2.ErrorEntity -> throwable
            else -> Unknown(
                message = "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                throwable = throwable,
            )
        }
    }

    fun updateEstbState(visible: Boolean) {
        // The argument is the switch's current value, and VisibilityUpdater requests its opposite.
        scope.launch { VisibilityUpdater(this@CreditCardViewModel, visible)() }
    }

    fun updatePayModeState(enable: Boolean) {
        scope.launch { TellaDorToggler(this@CreditCardViewModel, enable)() }
    }

    fun deAuthenticate() {
        scope.launch { DeAuthenticator(this@CreditCardViewModel)() }
    }

    fun clearNotification() {
        // Undoes the true that DeAuthenticator stores after a successful de-authentication.
        onDeAuthenticatedFlow.value = false
    }

    fun showErrorDialog(errorDialogType: ErrorDialogType) {
        navigator.showErrorDialog(errorDialogType)
    }
}
