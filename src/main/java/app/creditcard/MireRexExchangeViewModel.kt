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
  val eventFlow: SharedFlow<MireRexExchangeUiState> = eventChannel.asSharedFlow()

  init {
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
        eventChannel.emit(LoadMireRexListFailed(errorEntity))
        savedState.update { it.copy(isVisibleError = true, isLoading = false) }
      }
    }
  }

  companion object

}
