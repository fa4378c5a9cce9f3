package app.creditcard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AfterExchangePointEntry
import app.analytics.CardIdEntry
import app.analytics.EGiftExchangeConfirmEvent
import app.analytics.GiftIdEntry
import app.analytics.GiftMainNameEntry
import app.analytics.GiftSkuIdEntry
import app.analytics.GiftSubNameEntry
import app.analytics.ItemsEntry
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.common2.logEvent
import app.common2.SavedStateFlow
import app.common2.AppPreferences
import app.error2.ErrorEntity
import app.error2.Unknown
import mapping.toGiftItemModel
import app.logging.Logger
import jp.branovo.cr.gift.lineup.model.RenewalMireRexExchangeInfoModel
import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.error2.Forbidden
import app.error2.Unauthorized
import app.error3.ErrorCode
import app.gift.ActionMireRexExchangeInfoToComplete
import app.gift.ActionMireRexExchangeInfoToCreditExpireDateInput
import app.holders2.NavActions
import renewal.mirerex.RenewalMireRexDetailIdEntity as GiftDetailId
import gift.renewal.RenewalGiftWithSkuParams
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.maintenanceLinksOrNull
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import request.EventBusPoster
import request.RequestHelper
import kotlinx.coroutines.launch
import renewal.mirerex.RenewalMireRexEntity
import gift.renewal.RenewalGiftWithSkuBase
import gift.renewal.CardRenewalParams
import gift.renewal.GetRenewalMireRexUseCase
import app.navigation.Navigator
import app.error2.getOrThrow

/**
 * Confirm-screen view model for exchanging points for one digital gift SKU. It loads the gift for
 * cardId, keeps the entry whose giftId matches, and logs a confirm analytics event.
 */
class MireRexExchangeViewModel(
  savedStateHandle: SavedStateHandle,
  internal val cardId: String,
  private val giftId: String,
  internal val selectedGiftSku: RenewalMireRexExchangeInfoModel,
  private val getRenewalMireRexUseCase: GetRenewalMireRexUseCase,
  internal val exchangeRenewalMireRexUseCase: RenewalGiftWithSkuBase,
  internal val navigator: Navigator,
  internal val logoutUseCaseInterface: SetAutoLoginBase,
  internal val analytics: Analytics,
  internal val preferenceStorage: AppPreferences,
  internal val fromType: MireRexExchangedDetailFragmentFromType? = null,
) : ViewModel() {

  /**
   * Screen state is kept in the SavedStateHandle under this key, so it survives process
   * recreation; MireRexExchangeState() is the initial value.
   */
  internal val savedState = SavedStateFlow(
    savedStateHandle,
    "key-digital-gift-exchange-confirm",
    MireRexExchangeState(),
  )

  val uiState: StateFlow<MireRexExchangeState> = savedState.state

  /**
   * MutableSharedFlow() has no replay and no buffer, so emit suspends until a collector takes the
   * event, and an event emitted with no collector is dropped.
   */
  internal val eventChannel: MutableSharedFlow<MireRexExchangeUiState> = MutableSharedFlow()
  val eventFlow: Flow<ErrorEntity> = eventChannel.mapNotNull {
    // The screen shows the error of each failure event.
    when (it) {
      is LoadMireRexListFailed -> it.errorEntity
      is ExchangeGiftFailed -> it.errorEntity
      is LogoutFailed -> it.errorEntity
      else -> null
    }
  }.onEach { lastError = it }

  /** The last failure, for the dialog of an error that the screen hands back without it. */
  private var lastError: ErrorEntity? = null

  init {
    load()
  }

  fun load() {
    viewModelScope.launch {
      // Clear any earlier error before loading so the error view and the spinner are never both
      // set by this load.
      savedState.update { it.copy(isVisibleError = false, isLoading = true) }
      // Any exception, including a failed cast to RenewalMireRexEntity, ends in onFailure instead of
      // crashing the coroutine.
      runCatching {
        getRenewalMireRexUseCase(
            CardRenewalParams(cardId),
          ).first().getOrThrow<Any?>() as RenewalMireRexEntity
      }.onSuccess { giftEntity ->
        giftEntity.giftItems.firstOrNull { it.giftId == giftId }?.let {
          // If no gift matches giftId, nothing happens here: isLoading stays true and no event is
          // logged.
          val model = RenewalMireRexItemModel.toGiftItemModel(it)
          // Mark each SKU as exchangeable when the current point balance covers it
          val giftItem = model.copy(
            exchangeInfo = model.exchangeInfo.map { info ->
              info.copy(isExchangeable = giftEntity.point >= info.requiredPoint)
            },
          )
          // The state must be updated before logging, because the event below reads
          // exchangeInfoList and giftItem back from uiState.
          savedState.update {
            it.copy(
              point = giftEntity.point,
              giftItem = giftItem,
              isLoading = false,
            )
          }
          // This can go negative when the balance is below the SKU cost. Example: 3000 points
          // minus 5000 required gives -2000.
          val afterPoint = giftEntity.point - selectedGiftSku.requiredPoint
          analytics.logEvent(
            EGiftExchangeConfirmEvent(
              cardId = CardIdEntry(cardId),
              items = ItemsEntry(uiState.value.exchangeInfoList ?: listOf()),
              giftId = GiftIdEntry(uiState.value.giftItem?.giftId),
              giftSkuId = GiftSkuIdEntry(selectedGiftSku.giftSkuId),
              giftMainName = GiftMainNameEntry(uiState.value.giftItem?.name),
              giftSubName = GiftSubNameEntry(selectedGiftSku.skuName),
              afterExchangePoint = AfterExchangePointEntry(afterPoint.toString()),
            ),
          )
        }
      }.onFailure {
        Logger.d(it)
        // Errors that are not already an ErrorEntity are wrapped in Unknown with a fixed
        // user-facing message, so the screen always gets an ErrorEntity.
        val errorEntity = it as? ErrorEntity
          ?: Unknown(
            message = "不明なエラーが発生しました。\n" +
                "ご迷惑をおかけし誠に申し訳ございませんが、" +
                "しばらく時間をあけてから再度ご利用いただくか、WEBサービスをご利用ください。\n" +
                "(EA500-002)",
            throwable = it,
          )
        // The event is emitted before the state update, and emit can suspend until it is
        // collected, so isVisibleError may turn true only after the event is taken.
        lastError = errorEntity
        eventChannel.emit(LoadMireRexListFailed(errorEntity))
        savedState.update { it.copy(isVisibleError = true, isLoading = false) }
      }
    }
  }

  /** Opens the card expiry-date input; its answer comes back under TAG_EXPIRED_YEAR_MONTH. */
  fun onInputExpireDateClick() = navigate(ActionMireRexExchangeInfoToCreditExpireDateInput("TAG_EXPIRED_YEAR_MONTH"))

  /**
   * Exchanges the selected SKU with the card's expiry date ("yyyyMM") through the first commit's
   * ExchangeGiftSuspendLambda (it logs the exchange event and asks for a review once a month); on
   * success the completion screen opens with the new gift's detail id.
   */
  fun onExpiredYearMonthSelected(yearMonth: String) {
    viewModelScope.launch {
      val before = savedState.state.value.exchangedGiftDetailId
      ExchangeGiftSuspendLambda(this@MireRexExchangeViewModel, giftId, selectedGiftSku.giftSkuId, yearMonth)()
      savedState.state.value.exchangedGiftDetailId?.takeIf { it != before }?.let { detailId ->
        navigate(ActionMireRexExchangeInfoToComplete(detailId, fromType ?: MireRexExchangedDetailFragmentFromType.GIFT_HISTORY))
      }
    }
  }

  /** The input was left without a date: nothing is exchanged. */
  fun onExpiredYearMonthCanceled() = Unit

  fun onErrorRetryClick() = load()

  /** The "other" error dialog's answer loads the gift again. */
  fun onDismissErrorDialog() = load()

  fun onStartIconClick() {
    RequestHelper.navController?.popBackStack()
  }

  /** Leaves the exchange for the point top's gift item or list that it started from. */
  fun onCloseClick() {
    when (fromType) {
      MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_ITEM -> navigate(ActionOnlyNavDirections(R.id.action_mireRexExchangeConfirm_to_pointTopGiftItem))
      MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST -> navigate(ActionOnlyNavDirections(R.id.action_mireRexExchangeConfirm_to_pointTopGiftList))
      else -> Unit
    }
  }

  /** The error dialog of the error's kind, under the tags that the screen listens to. */
  fun showErrorDialog(error: ErrorEntity) {
    val data = ErrorDialogData(message = error.message, cancelable = false, browserLink = error.browserLink)
    val links = error.maintenanceLinksOrNull()
    val type = when {
      error is Unauthorized -> ErrorDialogType.NeedCallBack.Unauthorized("TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_UNAUTHORIZED", data)
      error is Forbidden -> ErrorDialogType.NeedCallBack.RequireUpdate("TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_REQUIRE_UPDATE", data)
      links != null -> ErrorDialogType.NeedCallBack.Maintenance("TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_MAINTENANCE", data, links)
      error.errorType == ErrorCode.GIFT_MAINTENANCE_ERROR -> ErrorDialogType.Other("TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_GIFT_MAINTENANCE", data)
      else -> ErrorDialogType.Other("TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_OTHER", data.copy(cancelable = true))
    }
    navigate(NavActions.errorDialogAction(type))
  }

  /** Opens the error dialog of the given kind. */
  fun showError(type: ErrorDialogType) {
    navigate(NavActions.errorDialogAction(type))
  }

  /** A lost connection: the last failure's dialog. */
  fun showNetworkErrorDialog() {
    lastError?.let { showErrorDialog(it) }
  }

  private fun navigate(directions: NavDirections) {
    RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
  }

  companion object

}
