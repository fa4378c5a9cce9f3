/*
 * Holds the card-details screen's state and answers the screen's user actions. Refresh and page
 * selection start loads on an IO scope. Navigation, analytics and the seamless change-payment flow
 * go through the navigator, the events flow and viewModelScope. All screen data sits in one
 * DetailsViewState inside a state flow, and the code here changes it only by copy. The
 * change-payment button depends on call order: fetchCardStatus stores the card's status, and only
 * the next selectPagerItem turns that status into the button's visibility through
 * isEligibleForChange.
 */
package app.carddetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.card.RequestTypeUseCaseBase
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.ShopTellaDorBaseUseCase
import app.cards.DetailsEventSink
import app.analytics.AppDeQuareVelSelectBottomEvent
import app.analytics.PaymentChangeConfirmedRequest
import app.analytics.TellaDorPaymentChangeRequest
import app.analytics.UnconfirmedPaymentChangeRequest
import app.analytics.UnconfirmedPaymentSeamlessRequest
import app.common2.Analytics
import app.common2.logEvent
import app.transition.model.CardStatus
import jp.branovo.cr.core.utils.SiteCd
import viewmodel.DetailsEvent
import app.common2.CardBrandLabels
import app.coroutine.state.BaseV3UseCase
import app.coroutine.state.V3CardIdParams
import app.renewal.usecase.RefreshActionBase
import app.renewal3.CardDetailUseCaseBase
import app.renewal3.CardUsageUseCaseBase
import app.security.GetDefaultCardIdBase
import app.renewal2.DallaTecStatusResult
import app.renewal2.RenewalV3DallaTecStatus as ChangePaymentValidateResultEntity
import app.error2.unwrap
import app.holders2.NavActions
import request.EventBusPoster
import request.RequestHelper
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.BroadCastEvent
import model.CacheLocation
import renewal.invoice.model.Applicability
import renewal.invoice.model.DallaTecStatusModel
import renewal.invoice.model.RenewalInvoiceDetailModel

/**
 * Two scopes are in use: scope runs the cancellable loads, and viewModelScope runs events,
 * analytics and the seamless flow. Because of this, cancelChildren on scope never stops a click's
 * work.
 */
class DetailsViewModel(
  val initialCardId: String?,
  val getV3RenewalCreditCardsUseCaseInterface: RequestTypeUseCaseBase,
  val getDefaultCardUseCaseInterface: GetDefaultCardIdBase,
  val getRenewalMonthlyCreditCardStatementsUseCaseInterface: CardUsageUseCaseBase,
  val getRenewalMonthlyCreditCardNextStatementsUseCaseInterface: CardDetailUseCaseBase,
  val navigator: DetailsEventSink,
  val getUseTellaDorUseCase: CoroutineUseCase,
  val getExistsTellaDorUseCase: CardLoginBaseUseCase,
  val setUseTellaDorUseCase: BaseSeamlessUseCase,
  val getTellaDorUrlUseCase: ShopTellaDorBaseUseCase,
  val logoutUseCase: SetAutoLoginBase,
  val getRenewalV3AppDeQuareVelStatusUseCaseInterface: RefreshActionBase,
  val getV3DallaTecStatusUseCaseInterface: BaseV3UseCase,
  val analytics: Analytics,
) : ViewModel() {

  /**
   * A child of the ViewModel's job, so these loads are cancelled when the ViewModel is cleared, but
   * they run on the IO dispatcher.
   */
  internal val scope = CoroutineScope(viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]) + Dispatchers.IO)

  /**
   * Every write goes through update, which retries against the latest value, so writes from
   * concurrent IO coroutines are not lost.
   */
  private val _state = MutableStateFlow(DetailsViewState())
  val state get() = _state

  /**
   * It has no replay or buffer, so an effect emitted while nothing collects is dropped.
   */
  private val _events = MutableSharedFlow<CardEffect>()
  val events get() = _events

  val loadingTracker = ArrayDeque<BroadCastEvent>()

  /**
   * The button is hidden first, so it stays hidden until a later selectPagerItem recomputes it
   * with the new status.
   */
  suspend fun fetchCardStatus(targetCardId: String) {
    _state.update { it.copy(isVisibleChangePaymentButton = false) }
    // Only the use case's first emission is used.
    val result = getV3DallaTecStatusUseCaseInterface(V3CardIdParams(targetCardId)).first()

    // Each of the three result values maps one-to-one onto the screen model. The when has no else
    // branch, so a new result value must get its own branch.
    val statusModel = when (result.unwrap<DallaTecStatusResult>().status) {
      ChangePaymentValidateResultEntity.NOT_APPLICABLE -> DallaTecStatusModel.NOT_APPLICABLE
      ChangePaymentValidateResultEntity.APPLICABLE -> DallaTecStatusModel.APPLICABLE
      ChangePaymentValidateResultEntity.APPLIED -> DallaTecStatusModel.APPLIED
    }

    _state.update { it.copy(cardViewState = it.cardViewState.copy(dallaTecStatusModel = statusModel)) }
  }

  /**
   * The month must show the button, must not have too many statements, and must not be APPLIED.
   * For example, visible=true, tooMany=false and status null give true. The same values with
   * APPLIED give false.
   */
  fun isEligibleForChange(pagerItemViewState: RenewalInvoiceDetailModel?): Boolean {
    val renewalInvoice = pagerItemViewState ?: return false
    val isTooManyTransactions = renewalInvoice.isScrapingTooManyStatements
    // The status comes from the shared state, not from the month, so it is the one stored by
    // fetchCardStatus or the null set by refresh.
    val dallaTecStatus = _state.value.cardViewState.dallaTecStatusModel

    val renewalInfoVisible = renewalInvoice.isVisibleChangePaymentButton
    // It compares with false, so the check passes only when the flag is exactly false.
    val tooManyOk = isTooManyTransactions == false
    val statusApplied = dallaTecStatus == DallaTecStatusModel.APPLIED

    return renewalInfoVisible && tooManyOk && statusApplied.not()
  }

  fun refresh() {
    // The loading indicator shows only while no card is loaded yet, so a refresh keeps a card that
    // is already on screen.
    val isCardLoading = state.value.cardViewState.creditCard == null
    val cacheLocation =
      if (state.value.hasUnauthorizedCard) CacheLocation.REMOTE else CacheLocation.MEMORY_CACHE
    _state.update {
      it.copy(
        cardViewState = it.cardViewState.copy(dallaTecStatusModel = null),
        isCardLoading = isCardLoading,
        isVisibleCardError = false,
      )
    }
    // This stops any page load or earlier refresh still running before the new one starts. Both
    // write the same state.
    scope.coroutineContext.cancelChildren()
    scope.launch { PaymentSubmitCoroutine(this@DetailsViewModel, cacheLocation).run() }
  }

  /** Loads the cards again: the details screen's name for [refresh]. */
  fun loadCards() = refresh()

  /** A page chosen by swiping loads its month unless it is already loaded. */
  fun onPageSelected(position: Int) = selectPagerItem(position, false)

  fun selectPagerItem(position: Int, forceReload: Boolean) {
    // While the card shows maintenance info, page changes load nothing.
    if (state.value.cardViewState.hasMaintenanceInfo()) return
    val yearMonthList =
      state.value.tabViewState.yearMonthList ?: return

    // 位置に対応する月がなければ末尾側の月で代用する
    val yearMonth = yearMonthList.getOrNull(position) ?: yearMonthList.getOrNull(yearMonthList.lastIndex - 1) ?: return
    val cardId = state.value.cardViewState.currentCardId ?: return

    _state.update { viewState ->
      val anyPagerItem = viewState.pagerItemViewStateList.find { it.yearMonth == yearMonth }
      viewState.copy(
        currentYearMonth = yearMonth,
        isVisibleChangePaymentButton = isEligibleForChange(
          anyPagerItem?.invoiceModel,
        ),
        isVisibleAppDeQuareVelButton = anyPagerItem?.invoiceModel?.appDeQuareVelStatus == Applicability.APPLICABLE,
      )
    }
    // invoiceModel がnullでない場合は再読み込みしない
    if (state.value.pagerItemViewStateList.getOrNull(position)?.invoiceModel != null) return

    // A newer page choice cancels any slower load or refresh that is still running.
    scope.coroutineContext.cancelChildren()
    // 表示されていないページの読み込みは行う必要なし
    scope.launch { statementDetailLoad(yearMonth, cardId, forceReload) }
  }

  /** After a logout: the app's default destination opens; with no nav controller, nothing. */
  fun finishLogout() {
    // With no nav controller this does nothing.
    RequestHelper.navController?.let { EventBusPoster.navigate(it, NavActions.defaultAction()) }
  }

  fun showErrorDialog(errorDialogType: ErrorDialogType) {
    navigator.showErrorDialog(errorDialogType)
  }

  fun navigateToCardDetail(listValues: String?) {
    // The card id, brand and current month are all required; if any is missing, nothing opens.
    val cardId = _state.value.cardViewState.currentCardId ?: return
    val cardBrand = _state.value.cardViewState.cardBrand ?: return
    val yearMonth = _state.value.currentYearMonth ?: return
    navigator.navigateToCardDetail(cardId, yearMonth, cardBrand, listValues)
  }

  fun navigateToCardSetting(listValues: String?) {
    val cardId = _state.value.cardViewState.currentCardId ?: return
    val cardBrand = _state.value.cardViewState.cardBrand ?: return
    val yearMonth = _state.value.currentYearMonth ?: return
    navigator.navigateToCardSetting(cardId, yearMonth, cardBrand, listValues)
  }

  fun navigateToChangePayment(listValues: String?) {
    // Unlike the other navigations, this needs the loaded card and brand but not the month.
    val creditCard = _state.value.cardViewState.creditCard ?: return
    val cardBrand = _state.value.cardViewState.cardBrand ?: return
    navigator.navigateToChangePayment(creditCard, cardBrand, listValues, ChangePaymentFromType.OTHER)
  }

  /** The change-payment button: its seamless login where the card has one, else its screen. */
  fun onClickChangePayment() {
    // One snapshot is read so that the analytics choice matches the path taken, even if the state
    // changes meanwhile.
    val current = _state.value
    val isSeamless = current.cardViewState.isChangePaymentSeamless
    if (isSeamless) {
      // Only a confirmed or unconfirmed month has a CID; any other month starts nothing.
      val cid = changePaymentCid() ?: return
      viewModelScope.launch { _events.emit(DetailsEvent.SwitchCard(cid, SiteCd.Browser.ChangePayment)) }
    } else {
      navigateToChangePayment(null)
    }
    val cardId = current.cardIdentifier
    // Four analytics events cover the confirmed and unconfirmed statuses, each split into seamless
    // or not. Any other status still navigates but logs nothing.
    val event = when (current.findCurrentPagerItem()?.invoiceModel?.status) {
      CardStatus.CONFIRMED ->
        if (isSeamless) TellaDorPaymentChangeRequest(cardId) else PaymentChangeConfirmedRequest(cardId)
      CardStatus.UNCONFIRMED ->
        if (isSeamless) UnconfirmedPaymentSeamlessRequest(cardId) else UnconfirmedPaymentChangeRequest(cardId)
      else -> null
    } ?: return
    viewModelScope.launch { analytics.logEvent(event) }
  }

  /** The split-payment button: the split-payment selection opens. */
  fun onClickAppDeQuareVel() {
    // The event is logged on its own coroutine; navigation does not wait for it.
    viewModelScope.launch { analytics.logEvent(AppDeQuareVelSelectBottomEvent(_state.value.cardIdentifier)) }
    navigateToCardDetail(null)
  }

  fun onClickSettings() = navigateToCardSetting(null)

  /** Nothing in the screen's state follows the app bar's fade. */
  fun onAppBarAlphaChanged(alpha: Float) = Unit

  /** The seamless confirm's yes: the setting is written, then the change-payment page opens. */
  fun onSeamlessConfirmed() = startChangePaymentSeamless(false)

  /** The seamless confirm's no: the page opens without writing the setting. */
  fun onSeamlessCanceled() = startChangePaymentSeamless(true)

  /** The seamless info was entered: the cards load again. */
  fun onSeamlessInfoClosed() = refresh()

  /** The unauthorized card's dialog was answered: the cards load again, from the server. */
  fun onUnauthorizedCardFound() = refresh()

  private fun startChangePaymentSeamless(silent: Boolean) {
    // With no confirmed or unconfirmed month, the seamless flow does not start.
    val cid = changePaymentCid() ?: return
    // The flag goes on as forceCheckShopLogin: it is false for the confirm and true for the
    // cancel.
    startTellaDor(SiteCd.Browser.ChangePayment, cid, silent)
  }

  private fun changePaymentCid(): CID? = when (_state.value.findCurrentPagerItem()?.invoiceModel?.status) {
    CardStatus.CONFIRMED -> CID.DETAILS_CONFIRM_CHANGE_PAYMENT_BELOW
    CardStatus.UNCONFIRMED -> CID.DETAILS_UNCONFIRMED_CHANGE_PAYMENT_BELOW
    else -> null
  }

  fun startTellaDor(siteCd: CardBrandLabels, cid: CID, forceCheckShopLogin: Boolean) {
    // Without a loaded card the flow does not start. It runs on viewModelScope, so page loads and
    // refreshes do not cancel it.
    val creditCard = _state.value.cardViewState.creditCard ?: return
    viewModelScope.launch { cardDeletionCoroutine(cid, creditCard, siteCd, forceCheckShopLogin) }
  }
}
