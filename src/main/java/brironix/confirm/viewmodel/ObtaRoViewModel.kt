/*
 * Loads revolving payment details for the default card into view state and reports one-off
 * outcomes as events. reload reads the card id, fetches the amount-change info for that card, maps
 * the entity into ObtaRoModel and stores it in the state flow. Both reload and logout raise
 * isLoading first and clear it in each outcome branch. A caught failure that is not an ErrorEntity
 * is wrapped in Unknown with a fixed message. Load failures also emit an event and log an
 * analytics error tagged with the card id.
 */
package brironix.confirm.viewmodel

import app.analytics.CardErrorEvent
import app.analytics.CardIdEntry
import app.analytics.ErrorMessageEntry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.EmptyMarker
import app.auth.SetAutoLoginBase
import app.common2.Analytics
import app.core.EmptyParams
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.model.renewal.RenewalRevoInfoEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging.Logger
import app.revo.models.ObtaRoDetailsModel
import app.revo.models.ObtaRoModel
import app.renewal3.GetAmountChangeRevoParams
import app.renewal3.GetAmountChangeRevoUseCaseInterface
import app.security.GetDefaultCardIdBase
import app.ui.state.AnalyticsTracker

class ObtaRoViewModel(
  private val navigator: AnalyticsTracker,
  private val getDefaultCardUseCaseInterface: GetDefaultCardIdBase,
  private val getAmountChangeRevoUseCaseInterface: GetAmountChangeRevoUseCaseInterface,
  private val logoutUseCaseInterface: SetAutoLoginBase,
  private val analytics: Analytics,
) : ViewModel() {
  /**
   * Only this class writes the state; screens read it through the read-only state below.
   */
  private val uiState = MutableStateFlow(ObtaRoViewState())

  val state: StateFlow<ObtaRoViewState> = uiState.asStateFlow()

  /**
   * With no replay and no buffer, emit suspends until current collectors take the event, and an
   * event emitted while nobody collects is lost.
   */
  private val eventFlow = MutableSharedFlow<BriroNixConfirmEvent>()
  val events = eventFlow.asSharedFlow()

  /**
   * The first load starts as soon as the view model is created, before any screen collects.
   */
  init {
    reload()
  }

  /** The navigator under the name that the select screen's dialog lambdas use. */
  internal val errorDialogNavigator: AnalyticsTracker get() = navigator

  /** The load under the name that the select screen's retry lambda uses. */
  fun loadRevoInfo() = reload()

  /** Loads the revolving details again (the error view's retry and the require-update answer). */
  fun reload() {
    // リボ情報の取得
    viewModelScope.launch {
      // Clearing the error flag here hides an earlier error view while the retry runs.
      uiState.update { it.copy(isLoading = true, isVisibleError = false) }
      // カードIDの取得失敗はここでは捕捉しない
      val cardId = getDefaultCardUseCaseInterface(EmptyParams).first().getOrThrow<String>()
      runCatching {
        getAmountChangeRevoUseCaseInterface(GetAmountChangeRevoParams(cardId = cardId)).first().getOrThrow<RenewalRevoInfoEntity>()
      }.onSuccess { result ->
        val models = result.details.map {
          ObtaRoDetailsModel(
            dateOfUse = it.dateOfUse,
            price = it.price,
            claim = it.claim,
            key = it.key
          )
        }

        val model = ObtaRoModel(
          paymentDate = result.paymentDate,
          paymentAmount = result.paymentAmount,
          details = models,
          availableRevo = result.availableRevo,
          remainingRevo = result.remainingRevo,
        )

        // isVisibleError stays false on success; only the failure paths set it true.
        uiState.update { it.copy(obtaRoModel = model, isLoading = false, isVisibleError = false) }
      }.onFailure { e ->
        Logger.d(e)
        // A failure that is not already an ErrorEntity becomes Unknown with a fixed message, and
        // the original throwable is passed as the last argument.
        val error = e as? ErrorEntity ?: Unknown(
          "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
          null,
          null,
          e
        )
        // The event is emitted before the state update, so the error view is shown only once
        // collectors have taken the event.
        eventFlow.emit(LoadRevoInfoFailed(error))
        uiState.update { it.copy(isLoading = false, isVisibleError = true) }
        val event = CardErrorEvent(
          CardIdEntry(cardId),
          ErrorMessageEntry(error.message)
        )
        analytics.logEvent(event, event.params)
      }
    }
  }

  /**
   * Signs out through logoutUseCaseInterface with EmptyMarker(true) and reports Idle on success or
   * LogoutFailed on failure, toggling the loading and error flags the same way reload does.
   */
  fun logout() {
    viewModelScope.launch {
      uiState.update { it.copy(isLoading = true, isVisibleError = false) }
      runCatching {
        // A failed response is thrown by getOrThrow and counts as failure.
        logoutUseCaseInterface(EmptyMarker(true)).first().getOrThrow<Any?>()
      }.onSuccess {
        // Idle tells the screen the logout went through; the state itself holds no logout flag.
        eventFlow.emit(Idle)
        uiState.update { it.copy(isLoading = false, isVisibleError = false) }
      }.onFailure { e ->
        val error = e as? ErrorEntity ?: Unknown(
          "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
          null,
          null,
          e
        )
        eventFlow.emit(LogoutFailed(error))
        uiState.update { it.copy(isLoading = false, isVisibleError = true) }
      }
    }
  }

}
