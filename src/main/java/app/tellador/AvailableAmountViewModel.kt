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
import app.card.CardBrandParams
import app.cardauth.ShopTellaDorParams
import app.error2.Forbidden
import app.error2.getOrThrow
import availableamount.AvailableAmountData
import java.time.ZoneId
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.toLocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import renewal.RenewalAvailableAmountEntity
import availableamount.ActionAvailableAmountToHelpDialog
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.utils.SiteCd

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

    internal val mutableState: MutableStateFlow<AvailableAmountViewState> =
        MutableStateFlow(AvailableAmountViewState())
    val state: StateFlow<AvailableAmountViewState> = mutableState.asStateFlow()

    /**
     * No replay or buffer: an emit suspends until collected, and events sent while nobody collects
     * are not kept.
     */
    internal val mutableEvents: MutableSharedFlow<Any> = MutableSharedFlow()
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    // AvailableAmountFragment reads the state and the events under these names.
    val uiState: StateFlow<AvailableAmountViewState> get() = state
    val event: SharedFlow<Any> get() = events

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

    /** The help dialog of the card's brand. */
    fun onQuestionClick() {
        viewModelScope.launch { mutableEvents.emit(ActionAvailableAmountToHelpDialog(creditCard.nicosBrand)) }
    }

    /** The limit-up page: MUFG (AMEX cards have their own) and DC only; other brands do nothing. */
    fun onApplyClick() {
        val url = when (creditCard.nicosBrand) {
            NicosBrand.MUFG -> if (creditCard.cardBrand === CardBrand.AMEX) {
                "https://www.card-issuer.example/zowaku_a/index.html?app=zouwaku"
            } else {
                "https://www.card-issuer.example/zowaku_m/index.html?app=zouwaku"
            }
            NicosBrand.DC -> "https://www.card-issuer.example/zowaku_dc/index.html?cid=app"
            else -> return
        }
        viewModelScope.launch { mutableEvents.emit(OpenWebBrowserState(url)) }
    }

    /**
     * The details page through the seamless login: a card not yet set asks first (the confirm
     * dialog), else the setting is written and the page opens.
     */
    fun onDetailsClick() {
        val siteCd = SiteCd.Browser.AvailableAmount
        val cid = CID.AVAILABLE_AMOUNT_DETAILS
        viewModelScope.launch {
            if (ExistsTellaDorCoroutine(creditCard.cardId, creditCard.nicosBrand)) {
                mutableEvents.emit(
                    NavActions.seamlessInfoAction(
                        "TAG_AVAILABLE_AMOUNT_SEAMLESS_CONFIRM",
                        TellaDorInfo(creditCard, siteCd, cid)
                    )
                )
            } else {
                SetTellaDorCoroutine(false, siteCd, cid)
            }
        }
    }

    /** The seamless confirm's yes: writes the seamless-login setting, then opens the details. */
    fun onSeamlessConfirmed() = updateTellaDor(SiteCd.Browser.AvailableAmount, CID.AVAILABLE_AMOUNT_DETAILS, false)

    /** The seamless confirm's no: opens the details without writing the setting. */
    fun onSeamlessCanceled() = updateTellaDor(SiteCd.Browser.AvailableAmount, CID.AVAILABLE_AMOUNT_DETAILS, true)

    /** The seamless info was entered: the amounts are loaded again. */
    fun onSeamlessInfoClosed() = retry()

    /** The error view's retry: loads the amounts again. */
    fun retry() {
        viewModelScope.launch { UpdateAvailableAmountLambda() }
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

/**
 * Loads the card's available amounts into the screen state; a failure shows the error view and goes
 * to handleError.
 */
@JvmName("UpdateAvailableAmountLambda")
suspend fun AvailableAmountViewModel.UpdateAvailableAmountLambda() {
    mutableState.update { it.copy(isLoading = true, isVisibleError = false) }
    runCatching {
        getCreditCardAvailableAmountUseCaseInterface(
            CardBrandParams(creditCard.cardId, creditCard.nicosBrand.toEntity())
        ).first().getOrThrow<RenewalAvailableAmountEntity>()
    }.onSuccess { entity ->
        mutableState.update {
            it.copy(availableAmountDetailModel = entity.toAvailableAmountData(), isLoading = false)
        }
    }.onFailure { t ->
        mutableState.update { it.copy(isLoading = false, isVisibleError = true) }
        handleError(t)
    }
}

/**
 * The limits as the screen draws them: each "available" figure is the limit, "remaining" what is
 * left of it and "used" the share in use. The entity carries no debit or billing figures, so those
 * stay null (shown as a hyphen).
 */
private fun RenewalAvailableAmountEntity.toAvailableAmountData() = AvailableAmountData(
    lastUpdate = updatedAt.toLocalDateTime().atZone(ZoneId.systemDefault()).toOffsetDateTime(),
    isTextLinkVisible = isVisibleLimitUpLink,
    totalAmount = remainingCredit,
    totalLimit = availableCredit,
    totalRatio = ratio(usedCredit, availableCredit),
    lanroTroAmount = remainingLoan,
    lanroTroLimit = availableLoan,
    lanroTroRatio = ratio(usedLoan, availableLoan),
)

private fun ratio(used: Long?, limit: Long?): Float? =
    if (used == null || limit == null || limit == 0L) null else used.toFloat() / limit

/**
 * Opens siteCd for the card through the seamless login, once SetTellaDorCoroutine has written the
 * card's seamless-login setting (enabled); the URL goes out as OpenWebBrowserState, a refusal as
 * SeamlessInfoErrorState and any other failure as ErrorState. Works as the card details' seamless
 * login does.
 */
@JvmName("BaseScreenFragment")
suspend fun AvailableAmountViewModel.BaseScreenFragment(cid: CID, siteCd: CardBrandLabels, enabled: Boolean) {
    mutableState.update { it.copy(isSeamlessLoading = true) }
    runCatching {
        delay(300L)
        getTellaDorUrlUseCase(
            ShopTellaDorParams(
                creditCard.authId, creditCard.cardId, creditCard.nicosBrand.toEntity(),
                siteCd.fromCardBrand(creditCard.nicosBrand), cid.entity,
            )
        ).first().getOrThrow<String>()
    }.onSuccess { url ->
        mutableState.update { it.copy(isSeamlessLoading = false) }
        mutableEvents.emit(OpenWebBrowserState(url))
    }.onFailure {
        mutableState.update { state -> state.copy(isSeamlessLoading = false) }
        Logger.d(it)
        val error = (it as? ErrorEntity) ?: Unknown(
            "不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)",
            null,
            null,
            it
        )
        // Forbidden carries the card, site and cid so that the seamless info can be entered.
        if (error is Forbidden) {
            mutableEvents.emit(SeamlessInfoErrorState(error, TellaDorInfo(creditCard, siteCd, cid)))
        } else {
            mutableEvents.emit(ErrorState(error))
        }
    }
}
