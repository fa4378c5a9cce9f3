package app.vallerel

import androidx.lifecycle.ViewModel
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
}
