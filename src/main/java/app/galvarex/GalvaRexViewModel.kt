/*
 * Holds the card-selection screen's state and turns the screen's requests into state changes and
 * one-off events. loadCards fetches the cards and moves them into uiState along with loading and
 * error flags. Any failure goes through showError, which sets the error flag and emits the error
 * on events. Row taps become navigation directions on uiEvent, while showErrorDialog navigates at
 * once through the shared nav controller.
 */
package app.galvarex

import request.EventBusPoster
import request.RequestHelper
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import model.CacheLocation
import model.CreditCardEntity
import app.card.RequestTypeParams
import app.card.RequestTypeUseCaseBase
import app.common2.AppPreferences
import app.error2.ErrorEntity
import app.error2.Unknown
import app.error2.getOrThrow
import app.logging.Logger
import app.holders2.ActionGlobalErrorDialog
import app.holders2.AddCardAction
import app.state.GalvaRexViewState
import app.state.ViewState
import card.model.CardModel
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GalvaRexViewModel(
    private val navigator: GalvaRexNavigator,
    internal val preferenceStorage: AppPreferences,
    private val getV3RenewalCreditCardsUseCaseInterface: RequestTypeUseCaseBase,
    internal val logoutUseCase: SetAutoLoginBase,
) : ViewModel() {
    /**
     * The writable state; outside readers get the read-only uiStateFlow view of it.
     */
    internal val uiState = MutableStateFlow(GalvaRexViewState())
    val uiStateFlow = uiState.asStateFlow()
    /**
     * It has no replay or buffer, so an error emitted while nothing collects is dropped, and emit
     * waits until each collector has taken it.
     */
    private val eventFlow = MutableSharedFlow<ErrorEntity>()
    val events = eventFlow.asSharedFlow()

    /** The moves that a tapped row asks for; the screen hands each to its nav controller. */
    private val uiEventFlow = MutableSharedFlow<NavDirections>()
    val uiEvent = uiEventFlow.asSharedFlow()

    /** The idle and error states that observeState and emitEvent send once each. */
    internal val eventChannel = MutableSharedFlow<ViewState>()

    /**
     * A tapped row: a card opens its settings, a brand's add row the add-card screen for that
     * brand; each answers under the tag that the screen listens to for a reload.
     */
    fun galvaRex(row: GalvaRexViewState.Row) {
        val directions = when (row) {
            is GalvaRexViewState.Row.Card -> ActionGalvaRexToCardSetting(
                "TAG_SELECT_CARD_TO_CARD_SETTING_UPDATE",
                CreditCard(
                    authId = row.model.authId,
                    cardId = row.model.cardId,
                    cardName = row.model.name,
                    nicosBrand = row.model.nicosBrand,
                ),
                row.model.isVisible,
            )
            is GalvaRexViewState.Row.Add -> AddCardAction("TAG_SELECT_CARD_TO_ADD_CARD_FINISH", row.brand)
        }
        // Sent from viewModelScope; as with the other shared flows here, nothing is kept for a
        // collector that subscribes later.
        viewModelScope.launch { uiEventFlow.emit(directions) }
    }

    fun loadCards() {
        // Runs in a new scope of its own rather than viewModelScope, so clearing the view model
        // does not cancel the request.
        CoroutineScope(SupervisorJob()).launch {
            // Clearing isError here lets a retry after a failure hide the error view before the
            // new result arrives.
            uiState.update { it.copy(isLoading = true, isError = false) }

            // Only the first value from the use case is taken. Anything thrown by the call, by
            // first or by getOrThrow ends up in result as a failure.
            val result = runCatching {
                val cards = getV3RenewalCreditCardsUseCaseInterface(
                    RequestTypeParams(
                        requestType = CacheLocation.REMOTE,
                    )
                ).first().getOrThrow<List<CreditCardEntity>>()
                cards
            }
            if (result.isSuccess) {
                val cardList = result.getOrThrow()
                // Each entity becomes a CardModel. Its brand code is turned into a NicosBrand,
                // which RenderStateAction later uses to pick the section.
                val models = cardList.map {
                    CardModel(
                        nicosBrand = NicosBrand.fromCode(it.nicosBrand),
                        authId = it.authId,
                        cardId = it.id,
                        name = it.name,
                        maskedNumber = it.maskedNumber,
                        isVisible = it.isVisible,
                    )
                }
                uiState.update { it.copy(cards = models, isLoading = false) }
            }

            // On failure, loading stops, the cards keep their earlier value, and the throwable
            // goes to showError.
            result.exceptionOrNull()?.let {
                uiState.update { state -> state.copy(isLoading = false) }
                showError(it)
            }
        }
    }

    internal fun showError(throwable: Throwable) {
        Logger.d(throwable)
        // An ErrorEntity is used as it is; anything else is wrapped as Unknown with a fixed
        // message, with the original throwable passed last.
        val error = (throwable as? ErrorEntity)
            ?: Unknown(
                "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                null,
                null,
                throwable,
            )
        // The flag is set at once, while the event itself is emitted later from viewModelScope.
        uiState.update { it.copy(isError = true) }
        viewModelScope.launch {
            eventFlow.emit(error)
        }
    }

    fun showErrorDialog(event: ErrorDialogType) {
        val action = ActionGlobalErrorDialog(event)
        val navController = RequestHelper.navController
        // Does nothing when no shared nav controller is set.
        if (navController != null) {
            EventBusPoster.navigate(navController, action)
        }
    }
}
