package app.cardlist

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.lifecycle.viewModelScope
import app.auth.SetAutoLoginBase
import app.card.CardUseCaseBase
import app.card.RequestTypeUseCaseBase
import app.campaign.model.CardModel
import app.cardauth.AuthenticationUseCase
import app.cardauth.BaseSeamlessUseCase
import app.cardauth.CardLoginBaseUseCase
import app.cardauth.CoroutineUseCase
import app.cardauth.LogoutParameters
import app.common2.ParcelableBase
import app.error2.ErrorEntity
import app.error2.Unknown
import app.holders2.NavActions
import androidx.navigation.NavDirections
import app.cardaction.args.CardRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import model.CacheLocation
import request.EventBusPoster
import request.RequestHelper
import app.error2.getOrThrow
import kotlinx.coroutines.cancelChildren
import dialog.showErrorDialog
import app.campaign.model.CampaignLinkType
import app.campaign.model.CampaignModel
import app.cardaction.args.ActionTopToUnauthorizedCardDialogArgs
import app.common2.Analytics
import android.content.Intent
import android.net.Uri
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.top.campaign.ui.CampaignListFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/**
 * Holds the campaign card list screen's state and one-off events; navigation goes through the
 * injected navigator or the shared nav controller.
 */
public class CampaignViewModel(
    val navigator: CampaignNavigator,
    internal val getV3RenewalCreditCardsUseCase: RequestTypeUseCaseBase,
    internal val getCreditCardCampaignsUseCase: CardUseCaseBase,
    internal val logoutUseCase: SetAutoLoginBase,
    internal val getUseTellaDorUseCase: CoroutineUseCase,
    internal val getExistsTellaDorUseCase: CardLoginBaseUseCase,
    private val setUseTellaDorUseCase: BaseSeamlessUseCase,
    internal val getWebTellaDorInfoUseCase: AuthenticationUseCase,
    private val analytics: Analytics
) : ViewModel() {

    val state = MutableStateFlow(CampaignViewState())
    public val viewState: StateFlow<CampaignViewState> = state.asStateFlow()

    /**
     * Created with no replay and no buffer, so an emit suspends until a collector takes it and
     * events sent while nobody collects are not replayed later.
     */
    val events: MutableSharedFlow<RegisterEffect> = MutableSharedFlow()
    public val eventFlow: Flow<ErrorEntity> = events.asSharedFlow().transform { effect ->
        when (effect) {
            is LoadCardListFailed -> emit(effect.errorEntity)
            is LoadCampaignListFailed -> emit(effect.errorEntity)
            is LogoutFailed -> emit(effect.errorEntity)
            is OpenSeamlessFailed -> emit(effect.errorEntity)
            // Idle, seamless errors and unauthorized cards navigate instead.
            is Idle -> navigate(NavActions.defaultAction())
            is SeamlessInfoError -> {
                // Without a current card the seamless error is dropped and no dialog opens.
                val currentCard = state.value.currentCard?.toCreditCard() ?: return@transform
                val seamlessInfo = TellaDorInfo(currentCard, effect.siteCd, CID.CAMPAIGN_ITEM)
                navigate(
                    NavActions.seamlessInfoMessageAction(
                        "TAG_CAMPAIGN_LIST_ERROR_FORBIDDEN",
                        effect.errorEntity.message,
                        seamlessInfo
                    )
                )
            }
            is UnauthorizedCard -> navigate(
                ActionTopToUnauthorizedCardDialogArgs("TAG_CAMPAIGN_LIST_UNAUTHORIZED_CARD_FOUND", effect.creditCard)
            )
        }
    }

    /** The seamless login waiting for the answer of the seamless confirm dialog. */
    private var pendingSeamless: TellaDorInfo? = null

    /**
     * Derived from viewModelScope's context, so work launched here shares the ViewModel's job and
     * is cancelled when the ViewModel is cleared.
     */
    val scope: CoroutineScope = CoroutineScope(
        viewModelScope.coroutineContext.plus(Dispatchers.Default)
    )

    /** isExecuteMaintenance (some card unavailable, or a retry) loads the cards from the server. */
    public fun loadCards(isExecuteMaintenance: Boolean) {
        // Read before launching so only the first load, with no cards yet, shows the full loading
        // state; later loads keep the cards on screen.
        val isFirstLoading = state.value.cards.isEmpty()
        // A forced load goes to the remote source; otherwise the in-memory cache is used.
        val cacheLocation = if (isExecuteMaintenance) CacheLocation.REMOTE else CacheLocation.MEMORY_CACHE
        scope.coroutineContext.cancelChildren()

        scope.launch {
            FetchCardListAction(this@CampaignViewModel, isFirstLoading, cacheLocation)(this)
        }
    }

    public fun showErrorDialog(type: ErrorDialogType) {
        this.navigator as CardRepository
        val action: NavDirections = NavActions.errorDialogAction(type)
        val navController: NavController? = RequestHelper.navController
        // With no nav controller available the error dialog is not shown and nothing is reported.
        if (navController != null) {
            EventBusPoster.navigate(navController, action)
        }
    }

    public fun processCard(action: ParcelableBase?, cid: CID, shouldCallWebView: Boolean) {
        // Does nothing when no card is selected.
        val currentCard: CardModel? = state.value.currentCard
        if (currentCard != null) {
            val creditCard: CreditCard = currentCard.toCreditCard()
            viewModelScope.launch {
                runCatching {
                    // The seamless-login setting is written only when no web view is requested;
                    // otherwise the block succeeds at once and goes straight to navigation.
                    if (!shouldCallWebView) {
                        setUseTellaDorUseCase(
                                LogoutParameters(
                                    cardId = creditCard.cardId,
                                    brand = creditCard.nicosBrand.toEntity()
                                )
                            ).first().getOrThrow<Any?>()
                    }
                }.onSuccess {
                    // Navigation runs in the ViewModel scope's context, so it uses that scope's
                    // dispatcher rather than the caller's.
                    withContext(viewModelScope.coroutineContext) {
                        if (action != null) seamlessInput = TellaDorInfo(creditCard, action, cid)
                        navigator.showCampaign(action, creditCard, cid)
                    }
                }.onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    Logger.log(throwable)
                    // Errors that are not already app errors are shown as the generic unknown error
                    val error: ErrorEntity = throwable as? ErrorEntity ?: Unknown(
                        "\u4e0d\u660e\u306a\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u3054\u8ff7\u60d1\u3092\u304a\u304b\u3051\u3057\u8aa0\u306b\u7533\u3057\u8a33\u3054\u3056\u3044\u307e\u305b\u3093\u304c\u3001\u3057\u3070\u3089\u304f\u6642\u9593\u3092\u3042\u3051\u3066\u304b\u3089\u518d\u5ea6\u3054\u5229\u7528\u3044\u305f\u3060\u304f\u304b\u3001WEB\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u304f\u3060\u3055\u3044\u3002\n(EA500-002)",
                        null,
                        null,
                        throwable
                    )
                    // Sent from a new coroutine because the emit can suspend until the error event
                    // is collected.
                    viewModelScope.launch {
                        events.emit(OpenSeamlessFailed(error))
                    }
                }
            }
        }
    }

    /** Loads the card list again from the server (the error view's and the error dialogs' retry). */
    fun retry() = loadCards(true)

    /** Selects the pager's page at position and loads the campaigns of its card. */
    fun updateCurrentTab(position: Int) {
        val card = state.value.cards.getOrNull(position) ?: return
        loadCardDetail(card.id, position)
    }

    /** Shows the dialog of an unauthorized error under the list's tag. */
    fun onUnauthorized(error: ErrorEntity) = showError(error, "TAG_CAMPAIGN_LIST_ERROR_UNAUTHORIZED")

    /** Shows the dialog of an error that requires an update under the list's tag. */
    fun onRequireUpdate(error: ErrorEntity) = showError(error, "TAG_CAMPAIGN_LIST_ERROR_REQUIRE_UPDATE")

    /** Shows the dialog of any other error under the list's tag. */
    fun onOtherError(error: ErrorEntity) = showError(error, "TAG_CAMPAIGN_LIST_ERROR_OTHER")

    /** With no nav controller the dialog is not shown. */
    private fun showError(error: ErrorEntity, tag: String) {
        RequestHelper.navController?.showErrorDialog(error, tag)
    }

    /** Selects the card at index of the pager and loads its campaigns, in this scope. */
    fun loadCardDetail(cardId: String, index: Int) {
        scope.launch { LoadCardDetailAction(this@CampaignViewModel, cardId, index)(this) }
    }

    /** True when the card has no stored seamless login for brand (CheckBrandRegisteredAction). */
    suspend fun checkOtherBrandRegistrationAction(cardId: String, brand: NicosBrand): Boolean =
        coroutineScope { CheckBrandRegisteredAction(this@CampaignViewModel, cardId, brand)(this) }

    /** True when the card's seamless login is not in use for brand (CheckBrandUnregisteredAction). */
    suspend fun checkOtherBrandUnRegistrationAction(cardId: String, brand: NicosBrand): Boolean =
        coroutineScope { CheckBrandUnregisteredAction(this@CampaignViewModel, cardId, brand)(this) }

    /** Opens the campaign page for card through the seamless web login. */
    suspend fun openWebViewLogin(card: CardModel, campaign: SiteCd.WebView.Campaign, cid: CID) {
        TellaDorCoroutine(this, card, campaign, cid)
    }

    /** Logs the screen view. */
    suspend fun initialize() {
        analytics.logScreenView(CampaignListFragment::class)
    }

    /** The seamless info screen that processCard opened, whose answer opens the campaign. */
    private var seamlessInput: TellaDorInfo? = null

    /**
     * The seamless info screen's answer opens its campaign through the web login; the seamless
     * confirm's yes writes the seamless-login setting and opens that screen.
     */
    fun startSeamlessActivation() {
        val input = seamlessInput
        if (input != null) {
            seamlessInput = null
            val card = state.value.currentCard ?: return
            val campaign = input.siteCd as? SiteCd.WebView.Campaign ?: return
            viewModelScope.launch { openWebViewLogin(card, campaign, input.cid) }
            return
        }
        val info = pendingSeamless ?: return
        pendingSeamless = null
        processCard(info.siteCd, info.cid, false)
    }

    /** The seamless confirm's no: opens the seamless info screen without writing the setting. */
    fun cancelSeamlessActivation() {
        val info = pendingSeamless ?: return
        pendingSeamless = null
        processCard(info.siteCd, info.cid, true)
    }

    /** Opens the app's store page to update it (the require-update dialog's button). */
    fun openStore() {
        val context = RequestHelper.navController?.context ?: return
        val url = "https://play.google.com/store/apps/details?id=${context.applicationContext.packageName}"
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A campaign tapped: an outer-site link opens its page, a seamless one the seamless login. */
    fun onCampaignClick(campaign: CampaignModel) {
        when (campaign.linkType) {
            CampaignLinkType.OUTER_SITE -> onDetailClick(campaign)
            CampaignLinkType.SEAMLESS -> onEntryClick(campaign)
            CampaignLinkType.IN_APP -> Unit
        }
    }

    /**
     * Enters the campaign through the seamless login: an unregistered other brand asks first, a
     * registered one writes the setting and opens it, else the web login opens.
     */
    fun onEntryClick(campaign: CampaignModel) {
        // With no current card nothing happens.
        val card = state.value.currentCard ?: return
        val siteCd = SiteCd.WebView.Campaign(campaign.linkUrl)
        viewModelScope.launch {
            if (checkOtherBrandUnRegistrationAction(card.id, card.nicosBrand)) {
                val seamlessInfo = TellaDorInfo(card.toCreditCard(), siteCd, CID.CAMPAIGN_ITEM)
                pendingSeamless = seamlessInfo
                navigate(NavActions.seamlessInfoAction("TAG_CAMPAIGN_LIST_SEAMLESS_CONFIRM", seamlessInfo))
            } else if (checkOtherBrandRegistrationAction(card.id, card.nicosBrand)) {
                processCard(siteCd, CID.CAMPAIGN_ITEM, false)
            } else {
                openWebViewLogin(card, siteCd, CID.CAMPAIGN_ITEM)
            }
        }
    }

    /** Opens the campaign's page for the current card. */
    fun onDetailClick(campaign: CampaignModel) {
        val card = state.value.currentCard ?: return
        navigator.showCampaign(SiteCd.WebView.Campaign(campaign.linkUrl), card.toCreditCard(), CID.CAMPAIGN_ITEM)
    }

    /** Each error is sent once on eventFlow and not replayed, so nothing is left to clear. */
    fun onErrorHandled() = Unit

    /** Navigates only while a controller is available. */
    private fun navigate(action: NavDirections) {
        RequestHelper.navController?.let { EventBusPoster.navigate(it, action) }
    }
}
