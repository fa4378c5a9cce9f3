/*
 * Loads one gift of a card, exposes its exchange options as a state flow and sends one-shot screen
 * events. Loading starts in init: the use case's first result is unwrapped, the gift matching
 * giftId is picked and each SKU is marked exchangeable against the card's points. Taps arrive
 * through onAction, which selects a SKU, reloads, runs the logout use case or sends navigation
 * events. Every state change goes through updateState, and each failure both emits an event and
 * sets the state's error fields.
 */
package mirerex.exchange

import renewal.mirerex.RenewalMireRexEntity
import app.error2.unwrap
import app.common2.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.auth.EmptyMarker
import app.common2.logEvent
import app.error2.ErrorEntity
import app.error2.Unknown
import app.analytics.CardIdEntry
import app.analytics.GiftConfirmRequest
import app.analytics.GiftIdEntry
import app.analytics.GiftMainNameEntry
import app.analytics.ItemsEntry
import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import mapping.toGiftItemModel
import app.navigation.Navigator
import jp.branovo.cr.views.error.ErrorDialogType
import navigation.GiftDetailDismisser
import gift.renewal.CardRenewalParams
import gift.renewal.GetRenewalMireRexUseCase
import mirerex.exchange.nav.GiftExchangeInfoAction

class MireRexExchangeInfoViewModel(
    private val cardId: String,
    private val giftId: String,
    private val getRenewalMireRexUseCase: GetRenewalMireRexUseCase,
    val navigator: Navigator,
    private val logoutUseCaseInterface: SetAutoLoginBase,
    private val analytics: Analytics
) : ViewModel() {

    private val _uiState = MutableStateFlow(MireRexExchangeInfoState())
    /**
     * Shared flow with no replay or buffer. Emit suspends until each collector takes the event,
     * and an event sent while nobody collects is dropped. An init-time load failure seen before
     * the screen collects therefore shows only through the state's error.
     */
    private val _eventFlow = MutableSharedFlow<MireRexAction>()

    val uiState: StateFlow<MireRexExchangeInfoState> = _uiState.asStateFlow()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * The load starts as soon as the view model is built and is cancelled along with its scope.
     */
    init {
        viewModelScope.launch {
            loadMireRexItem()
        }
    }

    /**
     * Atomic read-modify-write: under concurrent updates the lambda can run more than once, so it
     * should only build the new state from its argument.
     */
    private fun updateState(update: (MireRexExchangeInfoState) -> MireRexExchangeInfoState) {
        _uiState.update {
            update(it)
        }
    }

    private suspend fun loadMireRexItem() {
        // Clears the old error first so a reload after a failure shows loading instead.
        updateState { it.copy(isLoading = true, isVisibleError = false, error = null) }

        runCatching {
            // Only the first emission of the use case flow is used; anything thrown by the flow or
            // by unwrap lands in onFailure.
            getRenewalMireRexUseCase.flow(CardRenewalParams(cardId)).first().unwrap<RenewalMireRexEntity>()
        }.onSuccess { gift ->
            val point = gift.point
            val mireRexItem = gift.giftItems.find { item ->
                item.giftId == giftId
            }?.let { dto ->
                RenewalMireRexItemModel.toGiftItemModel(dto).let { model ->
                    val exchangeInfo = model.exchangeInfo.map {
                        // A row is exchangeable when the card's points reach its cost: 500 points
                        // against 500 required is true, against 501 false.
                        it.copy(isExchangeable = point >= it.requiredPoint)
                    }
                    model.copy(exchangeInfo = exchangeInfo)
                }
            }
            if (mireRexItem != null) {
                updateState {
                    // A fresh state replaces the old one, so the error fields return to their
                    // defaults and no earlier selection survives.
                    MireRexExchangeInfoState(
                        point = point,
                        giftItem = mireRexItem,
                        isLoading = false,
                    )
                }

                // Logged after the update because exchangeItems is derived inside the new state.
                analytics.logEvent(
                    GiftConfirmRequest(
                        cardId = CardIdEntry(cardId),
                        items = ItemsEntry(_uiState.value.exchangeItems.orEmpty()),
                        giftId = GiftIdEntry(mireRexItem.giftId),
                        giftMainName = GiftMainNameEntry(mireRexItem.name)
                    )
                )
            }
        }.onFailure { error ->
            Logger.d(error)
            // An ErrorEntity passes through unchanged; any other throwable is wrapped in Unknown
            // with a fixed message, keeping the original as the last argument.
            val errorEntity = when (error) {
                is ErrorEntity -> error
                else -> Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    error
                )
            }
            // The event goes out before the state change, so collectors receive it while the state
            // still reads loading.
            _eventFlow.emit(LoadMireRexListFailed(errorEntity))
            updateState { it.copy(isLoading = false, isVisibleError = true, error = errorEntity) }
        }
    }

    /**
     * Runs the logout use case with EmptyMarker(true) rather than a load. On success it emits
     * Reset and clears the loading flag, keeping the current gift and selection.
     */
    fun retryLoadMireRexList() {
        viewModelScope.launch {
            updateState { negate ->
                negate.copy(
                    isLoading = true,
                    isVisibleError = false,
                    error = null,
                )
            }
            runCatching {
                logoutUseCaseInterface.execute(EmptyMarker(true))
            }.onSuccess {
                _eventFlow.emit(Reset)
                updateState { negate ->
                    negate.copy(
                        isLoading = false,
                        isVisibleError = false
                    )
                }
            }.onFailure {
                // Same wrapping as for a load failure, but the event sent is LogoutFailed.
                val errorEntity = (it as? ErrorEntity) ?: Unknown(
                    "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                    null,
                    null,
                    it
                )
                _eventFlow.emit(LogoutFailed(errorEntity))
                updateState { negate ->
                    negate.copy(
                        isLoading = false,
                        isVisibleError = true,
                        error = errorEntity
                    )
                }
            }
        }
    }

    /**
     * The parameter shadows the constructor's giftId and is matched against each row's giftSkuId.
     * The matching row is selected and every other row is cleared, so an unknown id clears the
     * selection. Nothing changes while no gift is loaded.
     */
    fun selectExchangeInfo(giftId: String) {
        viewModelScope.launch {
            updateState { negate ->
                negate.copy(
                    giftItem = negate.giftItem?.copy(
                        exchangeInfo = negate.giftItem.exchangeInfo.map {
                            it.copy(
                                isSelected = it.giftSkuId == giftId
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * The screen's taps and dialog answers: logout runs the auto-login reset, retry loads the gift
     * again, a row selects its SKU, and the toolbar and exchange buttons go out as navigation
     * events (the exchange button only while a SKU is selected).
     */
    fun onAction(action: GiftExchangeInfoAction) {
        when (action) {
            GiftExchangeInfoAction.OnTapLogout -> retryLoadMireRexList()
            GiftExchangeInfoAction.OnClickErrorRetryAction -> viewModelScope.launch { loadMireRexItem() }
            is GiftExchangeInfoAction.OnTapItem -> selectExchangeInfo(action.item.giftSkuId)
            GiftExchangeInfoAction.OnTapStartImageView -> sendEvent(NavigateBack)
            GiftExchangeInfoAction.OnTapEndTextView -> sendEvent(Close)
            GiftExchangeInfoAction.OnTapBottomButton -> {
                // The first selected row is read from the current state and sent with the
                // constructor's card and gift ids.
                val selected = _uiState.value.giftItem?.exchangeInfo?.firstOrNull { it.isSelected }
                if (selected != null) sendEvent(ToExchangeConfirm(cardId, giftId, selected))
            }
        }
    }

    fun openStoreApp() = sendEvent(OpenStoreApp)

    fun openMaintenancePage() = sendEvent(OpenMaintenancePage)

    /** Opens the error dialog of the given kind through the gift screens' navigator. */
    fun showError(type: ErrorDialogType) {
        (navigator as GiftDetailDismisser).showError(type)
    }

    /**
     * Launched in the view model scope so callers need not suspend while emit waits for
     * collectors.
     */
    private fun sendEvent(event: MireRexAction) {
        viewModelScope.launch { _eventFlow.emit(event) }
    }
}
