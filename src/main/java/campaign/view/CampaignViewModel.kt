/*
 * Holds the top screen's selected tab, kept in the saved-state handle, and a TopViewState flow
 * with the seamless-loading and campaign flags. On creation it requests the cards remotely and, if
 * that succeeds and a SessionExpiredEvent is waiting in eventQueue, loads campaigns from the
 * memory-cached cards to decide on the new icon. saveLatestCampaignDate relies on loadCampaigns
 * having put the newest date into the state.
 */
package campaign.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import model.CacheLocation
import app.card.CardIdParams
import app.card.CardUseCaseBase
import app.card.RequestTypeParams
import app.card.RequestTypeUseCaseBase
import app.campaign.CampaignActionBase
import app.campaign.CampaignLoadBase
import app.campaign.FetchCampaignParams
import app.campaign.LoadCampaignParams
import app.cardaction.args.Destination
import app.cardaction.args.HomeDestination
import app.common2.SavedStateFlow
import app.common2.SessionExpiredEvent
import jp.branovo.cr.core.utils.BroadCastEvent
import app.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.error2.getOrThrow
import jp.branovo.cr.core.utils.toLocalDateTime
import model.CreditCardEntity
import renewal.CampaignEntity

class CampaignViewModel(
    savedStateHandle: SavedStateHandle,
    private val getV3RenewalCreditCardsUseCaseInterface: RequestTypeUseCaseBase,
    private val getCreditCardCampaignsUseCaseInterface: CardUseCaseBase,
    private val getShowCampaignNewIconUseCaseInterface: CampaignActionBase,
    private val setLatestCampaignDateUseCaseInterface: CampaignLoadBase
) : ViewModel() {
    /**
     * The tab is kept under KEY_TAB in the saved-state handle and starts at HomeDestination.home
     * when nothing is stored there.
     */
    private val tabStateHolder = SavedStateFlow<Destination>(savedStateHandle, KEY_TAB, HomeDestination.home)
    val tabState = tabStateHolder.state

    /**
     * Every writer goes through update with copy, so changes to one field made from different
     * coroutines keep the other fields intact.
     */
    private val _viewState = MutableStateFlow(TopViewState())
    val uiState = _viewState.asStateFlow()

    /**
     * Filled by outside code; init removes a SessionExpiredEvent from it, so one queued event
     * triggers at most one campaign load.
     */
    val eventQueue = ArrayDeque<BroadCastEvent>()

    init {
        viewModelScope.launch {
            runCatching {
                // The fetched value is discarded; only success or failure matters, and a failure
                // is logged and skips the campaign load.
                getV3RenewalCreditCardsUseCaseInterface(RequestTypeParams(CacheLocation.REMOTE)).first().getOrThrow<Any?>()
            }.onSuccess {
                // Campaigns are loaded only when the pending event is still queued.
                if (eventQueue.remove(SessionExpiredEvent.instance)) {
                    viewModelScope.launch {
                        loadCampaigns()
                    }
                }
            }.onFailure { e ->
                Logger.error(e)
            }
        }
    }

    // Finds the newest campaign of the visible cards and updates the new-icon state.
    internal suspend fun loadCampaigns() {
        try {
            val visibleCards =
                getV3RenewalCreditCardsUseCaseInterface(RequestTypeParams(CacheLocation.MEMORY_CACHE)).first().getOrThrow<List<CreditCardEntity>>().filter {
                it.isVisible
            }

            // Cards without campaigns yield null from maxByOrNull and drop out, so three visible
            // cards of which one has none give two candidates; the requests run one card at a
            // time.
            val visibleCardCampaigns = visibleCards.mapNotNull { card ->
                val campaigns = getCreditCardCampaignsUseCaseInterface(CardIdParams(card.id)).first().getOrThrow<List<CampaignEntity>>()
                campaigns.maxByOrNull { campaign -> campaign.createDate.toLocalDateTime() }
            }

            // The original string of the newest candidate is kept, not the parsed value; with no
            // candidates it is null.
            val latestCreateDate =
                visibleCardCampaigns.maxByOrNull { campaign -> campaign.createDate.toLocalDateTime() }?.createDate

            // A null date short-circuits the check, so the use case is not called and the icon
            // stays hidden.
            val showCampaignNewIcon =
                latestCreateDate != null && getShowCampaignNewIconUseCaseInterface(FetchCampaignParams(latestCreateDate)).first().getOrThrow<Boolean>()

            _viewState.update {
                it.copy(
                    campaignViewState = it.campaignViewState.copy(
                        isVisibleCampaignNewIcon = showCampaignNewIcon,
                        latestCreateDate = latestCreateDate
                    )
                )
            }
        } catch (e: Throwable) {
            // Any failure before the update leaves the earlier state untouched.
            Logger.error(e)
        }
    }

    private var tabKey: String? = null

    /** The home screen's seamless-login loading, which the top shows in its loading view. */
    fun updateSeamlessLoadingState(isSeamlessLoading: Boolean) {
        _viewState.update { it.copy(isSeamlessLoading = isSeamlessLoading) }
    }

    /** The home screen's menu item of the footer (the campaign item), hidden in simplified mode. */
    fun updateIsVisiblePointMenu(isVisible: Boolean) {
        _viewState.update { it.copy(campaignViewState = it.campaignViewState.copy(isVisibleCampaignMenu = isVisible)) }
    }

    fun selectTab(tab: Destination) {
        tabStateHolder.update { tab }
    }

    // Stores the latest campaign date and hides the new icon.
    fun saveLatestCampaignDate() {
        viewModelScope.launch {
            try {
                val latestCreateDate = _viewState.value.campaignViewState.latestCreateDate
                // Without a loaded date nothing is stored, yet the icon is still hidden below.
                if (latestCreateDate != null) {
                    setLatestCampaignDateUseCaseInterface(LoadCampaignParams(latestCreateDate)).first().getOrThrow<Any?>()
                }
                _viewState.update {
                    it.copy(
                        campaignViewState = it.campaignViewState.copy(
                            isVisibleCampaignNewIcon = false
                        )
                    )
                }
            } catch (e: Throwable) {
                // A failed store skips the update, so the icon stays visible.
                Logger.error(e)
            }
        }
    }

    companion object {
        private const val KEY_TAB = "key-tab"
    }
}
