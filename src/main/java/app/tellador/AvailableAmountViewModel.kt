package app.tellador

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.card.BrandAwareUseCaseBase
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.common2.CardBrandLabels
import request.EventBusPoster
import request.RequestHelper
import app.error2.ErrorEntity
import app.error2.Unknown
import app.holders2.NavActions
import app.logging.Logger
import app.navigation.Navigator
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AvailableAmountViewModel constructor(
    val creditCard: CreditCard,
    val getUseTellaDorUseCase: CoroutineUseCase,
    val getExistsTellaDorUseCase: CardLoginBaseUseCase,
    val setUseTellaDorUseCase: BaseSeamlessUseCase,
    val getTellaDorUrlUseCase: ShopTellaDorBaseUseCase,
    val getCreditCardAvailableAmountUseCaseInterface: BrandAwareUseCaseBase,
    val logoutUseCase: SetAutoLoginBase,
    val navigator: Navigator
) : ViewModel() {

    private val mutableState: MutableStateFlow<AvailableAmountViewState> =
        MutableStateFlow(AvailableAmountViewState())
    val state: StateFlow<AvailableAmountViewState> = mutableState.asStateFlow()

    /**
     * No replay or buffer: an emit suspends until collected, and events sent while nobody collects
     * are not kept.
     */
    private val mutableEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    init {
        // The amount is loaded once when the view model is created, and is cancelled with
        // viewModelScope.
        viewModelScope.launch {
            UpdateAvailableAmountLambda()
        }
    }

    fun updateTellaDor(siteCd: CardBrandLabels, cid: CID, enabled: Boolean) {
        viewModelScope.launch {
            SetTellaDorCoroutine(enabled, siteCd, cid)
        }
    }

    fun showErrorDialog(type: ErrorDialogType) {
        val action = NavActions.errorDialogAction(type)
        // With no navController set, the dialog request is silently dropped.
        RequestHelper.navController?.let { EventBusPoster.navigate(it, action) }
    }

    /**
     * Anything that is not an ErrorEntity is wrapped in Unknown with the fixed EA500-002 message,
     * keeping the original throwable.
     */
    fun AvailableAmountViewModel.handleError(t: Throwable) {
        Logger.d(t)
        // Emission runs in its own coroutine, so this returns at once and may be called from
        // non-suspending code.
        viewModelScope.launch {
            val errorEntity = when (t) {
                is ErrorEntity -> t
                else -> Unknown(
                    message = "不明なエラーが発生しました。\n" +
                            "ご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n" +
                            "(EA500-002)",
                    throwable = t,
                )
            }
            mutableEvents.emit(ErrorState(errorEntity))
        }
    }

}
