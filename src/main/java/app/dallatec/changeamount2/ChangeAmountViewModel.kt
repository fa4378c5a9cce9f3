/*
 * Drives the screen for changing a card's registered amount and fee type. All view state lives in
 * amountStateStore, a SavedStateFlow bound to the SavedStateHandle; every change goes through
 * update with a copy of the current ChangeAmountViewState, and the screen reads it through
 * amountState. Construction starts load, which fills the state from the info use case or emits a
 * failure event on eventChannel. The screen collects eventFlow, passes each ErrorEntity back to
 * the matching on*Error member, and those open dialogs whose buttons either pop the back stack or,
 * for unauthorized, log out. Navigation goes through RequestHelper.navController and is skipped
 * when none is set.
 */
package app.dallatec.changeamount2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common2.SavedStateFlow
import app.common2.Analytics
import app.common2.CardBrandLabels
import app.auth.SetAutoLoginBase
import app.navigation.Navigator
import app.coroutine.state.BaseRenewalUseCase
import app.coroutine.state.BaseCardUseCase
import app.card.CardTypeUseCaseBase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.BaseSeamlessUseCase
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import app.coroutine.state.CardIdParams
import app.entity.RakuPayInfo
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.holders2.NavActions
import app.logging.Logger
import app.mapping.RegisterModelMapper
import app.dallatec.changeamount.ActionDallaTecChangeAmountToCommonHelp
import app.dallatec.changeamount.ActionDallaTecChangeAmountToDallaTecAmountSelectBottomMenuDialog
import app.dallatec.changeamount.ActionDallaTecChangeAmountToDallaTecChangeAmountCompleteBottomSheetDialog
import androidx.navigation.ActionOnlyNavDirections
import dialog.showErrorDialog
import jp.branovo.cr.R
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import request.EventBusPoster
import request.RequestHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * fromType picks the close route in onCloseClick; creditCard supplies the card id for load and the
 * TellaDorInfo handed to the seamless screens.
 */
class ChangeAmountViewModel(
    savedStateHandle: SavedStateHandle,
    internal val creditCard: CreditCard,
    internal val sourceKey: String?,

    internal val navigator: Navigator,

    internal val getDallaTecInfoUseCaseInterface: BaseCardUseCase,
    internal val changePriceDallaTecUseCase: BaseRenewalUseCase,
    internal val logoutUseCase: SetAutoLoginBase,
    private val getUseTellaDorUseCase: CoroutineUseCase,
    private val getExistsTellaDorUseCase: CardLoginBaseUseCase,
    private val setUseTellaDorUseCase: BaseSeamlessUseCase,
    private val getTellaDorUrlUseCase: ShopTellaDorBaseUseCase,
    internal val setRecommendTransactionTypeUseCase: CardTypeUseCaseBase,
    internal val analytics: Analytics,
    internal val fromType: DallaTecChangeAmountFragmentFromType
) : ViewModel() {

    // View state kept in the SavedStateHandle so it survives process death
    internal val amountStateStore = SavedStateFlow(
        savedStateHandle = savedStateHandle,
        key = "key-raku-pay-change-amount",
        initialValue = ChangeAmountViewState()
    )

    /**
     * Read-only view of the store; onApplyClick and onChangeAmountClick read its current value
     * synchronously instead of collecting it.
     */
    val amountState: StateFlow<ChangeAmountViewState> =
        amountStateStore.state

    /**
     * No replay and no buffer: with no collector an emitted event is dropped, and with collectors
     * emit suspends until each has taken it, so the steps after emit in load wait for the screen.
     */
    internal val eventChannel = MutableSharedFlow<ViewState>()

    /**
     * The errors among the events, which the screen hands back to the on*Error members; a logout
     * that went through opens the logout screen from here.
     */
    val eventFlow: Flow<ErrorEntity> =
        eventChannel.asSharedFlow().mapNotNull { event ->
            when (event) {
                is DallaTecGetSpecifiedAmountFailed -> event.errorEntity
                is DallaTecApplyChangeAmountFailed -> event.errorEntity
                is LogoutFailed -> event.errorEntity
                is SeamlessInfoError -> event.errorEntity
                is Error -> event.errorEntity
                is InitialState -> { navigate(ActionOnlyNavDirections(R.id.action_global_logout)); null }
                is OpenWebBrowser -> null
            }
        }

    /**
     * Starting the load here means it runs once per ViewModel instance, so a configuration change
     * that keeps the ViewModel does not reload.
     */
    init {
        viewModelScope.launch {
            load()
        }
    }

    /**
     * siteCd, cid and isLogin go unchanged into the seamless-info destination under a fixed tag;
     * the launched coroutine adds nothing around the navigation, which does not suspend.
     */
    fun submitChangeAmount(siteCd: CardBrandLabels, cid: CID, isLogin: Boolean) {
        viewModelScope.launch {
            // CardSyncWorker's body: the seamless-info input screen for this card.
            navigate(NavActions.privaZaAction("TAG_RAKU_PAY_CHANGE_AMOUNT_SEAMLESS_INFO", TellaDorInfo(creditCard, siteCd, cid), isLogin))
        }
    }

    /** Loads the card's registered amount; the amount and fee shown start from it. */
    suspend fun load() {
        // A predefined reducer is applied before the request; on success the copy below sets
        // isLoading, isVisibleError and isVisibleContent itself, and on failure REDUCER_7 runs
        // after the event.
        amountStateStore.update(ReducerLambda.REDUCER_6)
        runCatching {
            // Only the first emission of the use case is taken; an empty flow makes first() throw
            // NoSuchElementException, and that, like anything the call or getOrThrow throws, ends
            // in onFailure.
            getDallaTecInfoUseCaseInterface(CardIdParams(creditCard.cardId)).first().getOrThrow<RakuPayInfo>()
        }.onSuccess { info ->
            val model = RegisterModelMapper.toRegisterModel(info)
            // Elvis keeps values already in the state, so an amount picked in the sheet or
            // restored from saved state survives a reload; only null fields take the model's
            // current amount and fee type.
            amountStateStore.update {
                it.copy(dallaTecRegisterModel = model, dallaTecAmountModel = it.dallaTecAmountModel ?: model.currentAmount,
                    selectedFeeInclusionType = it.selectedFeeInclusionType ?: model.feeInclusionType,
                    isLoading = false, isVisibleError = false, isVisibleContent = true)
            }
        }.onFailure {
            // Logged first so the original throwable is recorded even when it is wrapped below.
            Logger.d(it)
            // Anything that is not already an ErrorEntity becomes Unknown with a fixed user-facing
            // message and code, carrying the throwable as its last argument; eventFlow then hands
            // it to the screen.
            eventChannel.emit(DallaTecGetSpecifiedAmountFailed(it as? ErrorEntity ?: Unknown("不明なエラーが発生しました。\nご迷惑をおかけし誠に申し訳ございませんが、しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n(EA500-002)", null, null, it)))
            // Runs only after emit returns, so the flags change once collectors have taken the
            // failure event.
            amountStateStore.update(ReducerLambda.REDUCER_7)
        }
    }

    /**
     * With no NavController set the call does nothing, so the navigation is dropped rather than
     * queued.
     */
    private fun navigate(directions: androidx.navigation.NavDirections) {
        RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
    }

    /**
     * Also does nothing without a NavController; the tag travels with the error into
     * showErrorDialog.
     */
    private fun showError(error: ErrorEntity, tag: String) {
        RequestHelper.navController?.showErrorDialog(error, tag)
    }

    /**
     * Each error kind opens a dialog under its own tag; a forbidden error shows no dialog and
     * leaves the screen at once.
     */
    fun onUnauthorizedError(error: ErrorEntity) = showError(error, "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_UNAUTHORIZED")
    fun onRequireUpdateError(error: ErrorEntity) = showError(error, "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_REQUIRE_UPDATE")
    fun onMaintenanceError(error: ErrorEntity) = showError(error, "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_MAINTENANCE")
    fun onOtherError(error: ErrorEntity) = showError(error, "TAG_RAKU_PAY_CHANGE_AMOUNT_ERROR_OTHER")
    fun onForbiddenError() = navigator.popBackStack()

    /** The unauthorized dialog's button logs out (runTellaDor). */
    fun onUnauthorized() {
        // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // runTellaDor finishes.
        viewModelScope.launch { runTellaDor() }
    }
    /**
     * Every other dialog button just leaves the screen.
     */
    fun onRequireUpdate() = navigator.popBackStack()
    fun onMaintenance() = navigator.popBackStack()
    fun onOtherErrorClose() = navigator.popBackStack()
    fun onForbiddenClose() = navigator.popBackStack()

    /**
     * Each copy builds a new state, so isReadyToApply is recomputed with the new fee type.
     */
    fun onFeeWithinClick() = amountStateStore.update { it.copy(selectedFeeInclusionType = FeeInclusionTypeModel.WITHIN) }
    fun onFeeWithoutClick() = amountStateStore.update { it.copy(selectedFeeInclusionType = FeeInclusionTypeModel.WITHOUT) }

    /** The amount picked in the amount sheet. */
    fun onChangeAmountResult(amount: DallaTecAmountModel?) {
        // A null result leaves the current amount untouched.
        amount ?: return
        amountStateStore.update { it.copy(dallaTecAmountModel = amount) }
    }

    /**
     * Passes the current amount, which stays null until load succeeds or a pick is made.
     */
    fun onChangeAmountClick() = navigate(
        ActionDallaTecChangeAmountToDallaTecAmountSelectBottomMenuDialog("TAG_RAKU_PAY_CHANGE_AMOUNT", amountState.value.dallaTecAmountModel)
    )

    /** Applies the chosen amount and fee; success opens the complete sheet. */
    fun onApplyClick() {
        // Both values must be set, the same condition as isReadyToApply; otherwise the click does
        // nothing.
        val amount = amountState.value.dallaTecAmountModel ?: return
        val fee = amountState.value.selectedFeeInclusionType ?: return
        viewModelScope.launch {
            runChangeAmount(amount, fee)
            // The flag is read after runChangeAmount returns; the sheet gets the amount and fee
            // captured at click time, not values read afterwards.
            if (amountState.value.isExecuteApplyChangeAmountCompleted) {
                navigate(ActionDallaTecChangeAmountToDallaTecChangeAmountCompleteBottomSheetDialog(amount, fee))
            }
        }
    }

    /**
     * Retry and the return from seamless info both run load again, each in a new coroutine.
     */
    fun onRetryClick() {
        viewModelScope.launch { load() }
    }

    fun onHelpClick() {
        // The help texts come from string resources, so without a NavController's context there is
        // nothing to show.
        val context = RequestHelper.navController?.context ?: return
        navigate(ActionDallaTecChangeAmountToCommonHelp(arrayOf(
            context.getString(R.string.dallatec_change_amount_help_title), context.getString(R.string.dallatec_change_amount_help_body))))
    }

    fun onHelpButtonClick() = onHelpClick()

    /** Closes the screen the way its entry route came (DallaTecChangeAmountActionLambda kind 2). */
    fun onCloseClick() {
        // TOP and CHANGE_PAYMENT go to the card service screen, PUP_TOP and INFORMATION pop back,
        // and INFORMATION_BY_CHANGE_PAYMENT goes to account settings.
        when (fromType) {
            DallaTecChangeAmountFragmentFromType.TOP, DallaTecChangeAmountFragmentFromType.CHANGE_PAYMENT ->
                navigate(ActionOnlyNavDirections(R.id.action_dallaTecChangeAmount_to_cardServiceFragment))
            DallaTecChangeAmountFragmentFromType.PUP_TOP, DallaTecChangeAmountFragmentFromType.INFORMATION -> navigator.popBackStack()
            DallaTecChangeAmountFragmentFromType.INFORMATION_BY_CHANGE_PAYMENT ->
                navigate(ActionOnlyNavDirections(R.id.action_dallaTecChangeAmount_to_account_setting))
        }
    }

    /** The withdrawal link asks first whether to log in to the DallaTec site seamlessly. */
    fun onWithdrawalDallatecLinkClick() = navigate(
        NavActions.seamlessInfoAction("TAG_RAKU_PAY_CHANGE_AMOUNT_SEAMLESS_CONFIRM", TellaDorInfo(creditCard, SiteCd.Browser.DallaTec, CID.RAKU_PAY_WITHDRAWAL))
    )

    /**
     * Confirm and cancel differ only in isLogin: confirm passes false, cancel passes true.
     */
    fun onSeamlessConfirm() = submitChangeAmount(SiteCd.Browser.DallaTec, CID.RAKU_PAY_WITHDRAWAL, false)
    fun onSeamlessCancel() = submitChangeAmount(SiteCd.Browser.DallaTec, CID.RAKU_PAY_WITHDRAWAL, true)

    /** Back from the seamless-info input: the amounts are loaded again. */
    fun onSeamlessInfoClosed() = onRetryClick()

    companion object
}
