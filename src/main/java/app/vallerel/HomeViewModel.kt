package app.vallerel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common2.CardBrandLabels
import app.holders2.ActionGlobalErrorDialog
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.launch
import request.EventBusPoster
import request.RequestHelper
import app.common2.Analytics
import app.core.ApiRequestHandler
import jp.branovo.cr.core.utils.BroadCastEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The home dashboard's view model: holds the dashboard state and the one-off events, and the use
 * cases that the home jobs and loaders of this package (extension functions and job classes)
 * call through it.
 */
class HomeViewModel(
    val existsTellaDorUseCase: ApiRequestHandler,
    val getUseTellaDorUseCase: ApiRequestHandler,
    val setUseTellaDorUseCase: ApiRequestHandler,
    val getUrlTellaDorUseCase: ApiRequestHandler,
    val webTellaDorInfoUseCase: ApiRequestHandler,
    val creditCardAvailableAmountUseCase: ApiRequestHandler,
    val getDefaultCardUseCase: ApiRequestHandler,
    val setDefaultCardUseCase: ApiRequestHandler,
    val getSetDefaultCardUseCase: ApiRequestHandler,
    val getRenewalCreditCardsUseCase: ApiRequestHandler,
    val renewalCreditCardsUseCase: ApiRequestHandler,
    val setCardListUseCase: ApiRequestHandler,
    val recommendContentsUseCase: ApiRequestHandler,
    val setRenewalNotificationReadUseCase: ApiRequestHandler,
    val setLoginStatusUseCase: ApiRequestHandler,
    val invoicePriceVisibilityUseCase: ApiRequestHandler,
    val setInvoicePriceVisibilityUseCase: ApiRequestHandler,
    val announcementInfoUseCase: ApiRequestHandler,
    val setAnnouncementCloseDateUseCase: ApiRequestHandler,
    val renewalV3AppDeQuareVelStatusUseCase: ApiRequestHandler,
    val pointUseCase: ApiRequestHandler,
    val getCreditCardPointUseCase: ApiRequestHandler,
    val getPayPayEdyStatusUseCase: ApiRequestHandler,
    val freePayStatusUseCase: ApiRequestHandler,
    val authenticateCreditCardUseCase: ApiRequestHandler,
    val analytics: Analytics,
    val navigator: HomeNavigator,
) : ViewModel() {

    /** The dashboard state; it starts with no cards and every utility section in its default. */
    val state = MutableStateFlow(
        HomeViewState(
            cardViewState = HomeCardViewState(),
            utilityViewState = HomeUtilityViewState.defaultState(),
        )
    )

    /** The dashboard state, read-only, for the fragment to read and collect. */
    val uiState: StateFlow<HomeViewState> = state.asStateFlow()

    /** One-off effects (errors, notifications to enqueue, screen moves) for the fragment to collect. */
    val events = MutableSharedFlow<TopInputEffect>()

    /**
     * Broadcast events received while the screen was away, each queued once in arrival order;
     * the card list load reads and removes them.
     */
    val pendingBroadcastEvents = ArrayDeque<BroadCastEvent>()

    /** True while a broadcast event is pending. */
    fun hasEvent(): Boolean = pendingBroadcastEvents.isNotEmpty()

    /** Removes event from the pending ones; true if it was pending. */
    fun removeEvent(event: BroadCastEvent): Boolean = pendingBroadcastEvents.remove(event)

    /** Replaces the state with what block makes of the current one. */
    fun updateState(block: (HomeViewState) -> HomeViewState) {
        state.update(block)
    }

    /** Loads the whole screen again from a fresh loading state (fetchString), in this scope. */
    fun fetchData() {
        viewModelScope.launch { fetchString() }
    }

    /** Loads the card list again in this scope; refresh true forces a remote fetch. */
    fun reloadCards(refresh: Boolean) {
        viewModelScope.launch { CardListLoader(this@HomeViewModel, refresh).load() }
    }

    /** Marks the card area as loading; the card list load that follows clears it. */
    fun reload() {
        state.update { it.copy(cardViewState = it.cardViewState.copy(isLoading = true)) }
    }

    /** Shows the announcement held in the state as a dialog; without one nothing is shown. */
    fun showAnnouncement() {
        viewModelScope.launch { ShowAnnouncementLambda(this@HomeViewModel)() }
    }

    /**
     * Starts the seamless login of tellaDorInfo; unless verified, the card's seamless use is
     * stored first.
     */
    fun startTellaDor(tellaDorInfo: TellaDorInfo, verified: Boolean) {
        viewModelScope.launch { ValidateCreditCardLambda(this@HomeViewModel, tellaDorInfo, verified)() }
    }

    /** True when the card has no stored seamless login yet, so it must be confirmed first. */
    suspend fun needsSeamlessConfirm(cardId: String, brand: NicosBrand): Boolean =
        BrandCheckJob(this, cardId, brand).run()

    /** Whether the card's seamless login can start at once (BrandUpdateJob's answer). */
    suspend fun isTellaDorPossible(cardId: String, brand: NicosBrand): Boolean =
        BrandUpdateJob(this, cardId, brand).run()

    /** Opens the recommend page for the card through the seamless login, in this scope. */
    fun startSeamlessFromRecommend(cardData: CreditCard, webView: SiteCd.WebView.Recommend) {
        viewModelScope.launch { recommendLogin(cardData, webView) }
    }

    /**
     * Asks for the card's seamless-login URL and opens it in the browser, in this scope; shopId
     * goes with the request and measureId with the analytics event.
     */
    fun startSeamlessFromBrowser(card: CreditCard, siteCd: CardBrandLabels, cid: CID, shopId: Int?, measureId: String?) {
        viewModelScope.launch { CardPointsFetchJob(this@HomeViewModel, card, siteCd, cid, shopId, measureId.orEmpty()).run() }
    }

    /** Shows the error dialog of type; with no navigation controller nothing is shown. */
    fun showErrorDialog(errorType: ErrorDialogType) {
        val destination = ActionGlobalErrorDialog(errorType)
        RequestHelper.navController?.let { EventBusPoster.navigate(it, destination) }
    }
}
