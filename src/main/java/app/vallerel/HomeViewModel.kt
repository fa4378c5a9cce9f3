/*
 * Owns the home dashboard's state as a MutableStateFlow that every loader changes through
 * updateState, together with a shared flow of one-off effects and a queue of broadcast events.
 * Loads run either in viewModelScope, which lives as long as the view model, or in the auto
 * refresher's scope, which the screen can cancel and refresh reopens. refresh and the load methods
 * read the current card from the state at call time, so a card switch must reach the state before
 * they run. Navigation goes through navigateWithCard, which builds directions from the current
 * card and its brand and does nothing when any of them is missing.
 */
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
import kotlinx.coroutines.Job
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
import androidx.navigation.NavDirections
import app.benefit.CardModel
import app.benefit.MenuModel
import app.cardaction.args.ActionTopToAppDeQuareVel
import jp.branovo.cr.R
import app.cardaction.args.ActionTopToBottomMenuDialog
import jp.branovo.cr.views.bottommenu.BottomMenu
import app.cardaction.args.ActionTopToAvailableAmountFragment
import app.cardaction.args.ActionTopToBorrowing
import app.cardaction.args.ActionTopToChangePayment
import app.cardaction.args.ActionTopToDallaTecAgreementArgs
import app.cardaction.args.ActionTopToDallaTecChangePaymentArgs
import app.cardaction.args.ActionTopToLanroTro
import app.cardaction.args.ActionTopToPointTopArgs
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import kotlin.jvm.internal.Ref
import app.benefit.RenewalV3RecommendContentModel
import app.error2.getOrThrow
import app.security.SetDefaultCardIdParams
import app.transition.model.CardStatus
import creditcard.usecase.CardRefreshParams
import kotlinx.coroutines.flow.first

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
    val cardDetailUseCase: ApiRequestHandler,
    val bannerUseCase: ApiRequestHandler,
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

    /** Reaching the home completes the login: the stored status becomes LOGGED_IN, which the splash reads. */
    init {
        // Started in init, so it runs once for each view model, as soon as the view model is
        // created.
        viewModelScope.launch { ObserveLoginStatusLambda(this@HomeViewModel)() }
    }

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
        // update retries block after a concurrent change, so block must have no side effects and
        // may run more than once.
        state.update(block)
    }

    /** Loads the whole screen again from a fresh loading state (fetchString), in this scope. */
    fun fetchData() {
        // Each call launches a new load, and earlier loads are not cancelled, so overlapping calls
        // can finish in any order.
        viewModelScope.launch { fetchString() }
    }

    /** The running card list load, cancelled when the default card changes. */
    var cardsJob: Job? = null

    /** Loads the card list again in this scope; refresh true forces a remote fetch. */
    fun reloadCards(refresh: Boolean) {
        // Only the latest job is kept in the field; assigning a new one does not cancel a job that
        // is still running.
        cardsJob = viewModelScope.launch { CardListLoader(this@HomeViewModel, refresh).load() }
    }

    /**
     * Loads again, and waits for, the card list from the server (fetchOwnedCard) and the
     * recommend contents (fetchGlobalBanner).
     */
    suspend fun refreshAll(fetchOwnedCard: Boolean, fetchGlobalBanner: Boolean) {
        // Both steps run in the caller's coroutine, so the card list finishes before the contents
        // load starts. With both flags false, nothing happens.
        if (fetchOwnedCard) CardListLoader(this, true).load()
        if (fetchGlobalBanner) CardsRefreshJob(this)()
    }

    /** Has the card entities reloaded from the server before the card list is read (CardListLoader). */
    suspend fun refreshCardEntity() {
        // Waits only for the first emission and discards its value after unwrapping it.
        freePayStatusUseCase(CardRefreshParams(refresh = true)).first().getOrThrow<Any?>()
    }

    /** Stores cardId, when there is one, as the default card before the card list is read. */
    suspend fun loadCardInfo(cardId: String?) {
        // A null id skips the call, so the stored default card stays as it was.
        if (cardId != null) setDefaultCardUseCase(SetDefaultCardIdParams(cardId)).first().getOrThrow<Any?>()
    }

    /**
     * Starts the split-status poll of the current card once its confirmed invoice has a month, as
     * the invoice load does (refreshCard).
     */
    fun launchPolling() {
        // Returns without polling when there is no current card or no stable invoice. A confirmed
        // invoice whose yearMonth is null starts nothing either.
        val card = state.value.cardViewState.findCurrentCard() ?: return
        val invoice = state.value.cardViewState.stableCard ?: return
        if (invoice.status == CardStatus.CONFIRMED && invoice.yearMonth != null) {
            viewModelScope.launch { refreshCard(card, invoice) }
        }
    }

    /**
     * The recommend contents that the home screen lists. The tree holds no rule that hides a
     * content from a card, so every content is kept.
     */
    suspend fun filterAvailableCards(contents: List<RenewalV3RecommendContentModel>): List<RenewalV3RecommendContentModel> =
        contents

    /** Marks the card area as loading; the card list load that follows clears it. */
    fun reload() {
        // Only isLoading changes; the rest of the card state is kept.
        state.update { it.copy(cardViewState = it.cardViewState.copy(isLoading = true)) }
    }

    /** Fetches the announcement again, in this scope; one found is stored and shown (FetchAnnouncementCoroutine). */
    fun refreshAnnouncements(isForce: Boolean) {
        // Runs in viewModelScope, so cancelling the auto refresher does not stop it.
        viewModelScope.launch { FetchAnnouncementCoroutine() }
    }

    /** Shows the announcement held in the state as a dialog; without one nothing is shown. */
    fun showAnnouncement() {
        viewModelScope.launch { ShowAnnouncementLambda(this@HomeViewModel)() }
    }

    /**
     * The announcement dialog was closed: today is stored as its close date, so the fetch shows it
     * no more (NoticeVisibilityCheck), and the unread flag and announcement are cleared
     * (FetchLastUpdateCoroutine).
     */
    fun closeAnnouncement() {
        viewModelScope.launch { FetchLastUpdateCoroutine() }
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
        // Runs in viewModelScope rather than the refresher's scope, so the screen stopping does
        // not cut it short.
        viewModelScope.launch { recommendLogin(cardData, webView) }
    }

    /**
     * Asks for the card's seamless-login URL and opens it in the browser, in this scope; shopId
     * goes with the request and measureId with the analytics event.
     */
    fun startSeamlessFromBrowser(card: CreditCard, siteCd: CardBrandLabels, cid: CID, shopId: Int?, measureId: String?) {
        // A null measureId reaches the job as an empty string.
        viewModelScope.launch { CardPointsFetchJob(this@HomeViewModel, card, siteCd, cid, shopId, measureId.orEmpty()).run() }
    }

    /** The scope of the periodic updates: the fragment cancels it when it stops, refresh opens it again. */
    val autoRefresher = AutoRefresher()

    /**
     * Reloads the current card's invoice, point, utilities and promotions in the auto refresher's
     * scope; isForce true asks the loads to skip their caches.
     */
    fun refresh(isForce: Boolean = false) {
        // The status load runs only when there is a current card. The three loads after it check
        // for a card themselves and return when there is none.
        val card = state.value.cardViewState.findCurrentCard()
        // restart reopens a cancelled scope first, so a refresh after the screen stopped still
        // runs.
        if (card != null) autoRefresher.restart().launch { loadStatusSuspend(card.cardId, card) }
        loadInvoice(isForce)
        loadUtilities(isForce, false)
        loadPromotions(isForce)
    }

    /** Loads the current card's invoice again (the invoice card's retry). */
    fun loadInvoice(isForce: Boolean) {
        val card = state.value.cardViewState.findCurrentCard() ?: return
        autoRefresher.restart().launch {
            // Each load gets a new BooleanRef that starts at false. stableCard is read inside the
            // coroutine when it starts, not at the time of the call.
            loadItemSuspend(Ref.BooleanRef(), card, state.value.cardViewState.stableCard, isForce)
        }
    }

    /** The invoice card was tapped: its invoice is loaded again, as the card's retry does. */
    fun onInvoiceCardClick() = loadInvoice(true)

    /** Loads the current card's available amount again; isLockCacheUsed lets a locked card use the cache. */
    fun loadUtilities(isForce: Boolean, isLockCacheUsed: Boolean) {
        val card = state.value.cardViewState.findCurrentCard() ?: return
        // The top menu row shows the card's icon menu; its "other" cell (the card menu) is there for
        // every card (a reading: the card's icon menu holds no flag for it).
        val menu = card.iconMenu.let { MenuModel(it.isVisibleAvailableAmount, it.isVisibleChangePayment, it.isVisibleBorrowing, true) }
        // The menu state is set at once, before the balance load starts, so the menu row does not
        // depend on that load.
        updateState { it.copy(utilityViewState = it.utilityViewState.copy(menuViewState = HomeUtilityMenuViewState(menu = menu))) }
        // Runs in the refresher's scope, so it stops when the screen cancels that scope.
        autoRefresher.restart().launch { loadCardBalance(card, isLockCacheUsed) }
    }

    /**
     * Loads the current card's recommend contents, its benefits and its banners again (the
     * benefit section's retry).
     */
    fun loadPromotions(isForce: Boolean) {
        // The recommend contents reload even when there is no current card; only the benefit and
        // banner loads need one.
        autoRefresher.restart().launch { CardsRefreshJob(this@HomeViewModel)() }
        val card = state.value.cardViewState.findCurrentCard() ?: return
        autoRefresher.restart().launch { loadCardBenefit(card) }
        // Benefits and banners load in separate coroutines, so each section sets its own loading
        // and error state.
        autoRefresher.restart().launch { loadCardBanners(card) }
    }

    /** Keeps a tapped recommend's id as the current measure id, which the screens opened next carry. */
    fun saveTappedRecommendId(recommendId: String?) {
        // A null id clears the measure id, so the screens opened next carry none.
        state.update { it.copy(currentMeasureId = recommendId) }
    }

    /**
     * A tapped banner or recommend that counts for the score: the tree holds no score endpoint or
     * store, so its measure id is kept as the current one, as saveTappedRecommendId does.
     */
    fun registerScore(banner: app.benefit.BannerModel? = null, recommend: RenewalV3RecommendContentModel? = null) {
        // A banner takes priority over a recommend. With both given, the banner's id is kept; with
        // neither, the measure id is cleared to null.
        saveTappedRecommendId(banner?.id ?: recommend?.measureId)
    }

    /** Makes cardId the default card and reloads the screen for it. */
    fun selectCard(cardId: String, isReissue: Boolean) {
        // The load gets only cardId and runs in viewModelScope, so the switch finishes even if the
        // refresher's scope is cancelled.
        viewModelScope.launch { HomePageLoadAction(this@HomeViewModel, cardId).run() }
    }

    /** Opens the seamless-login web page of brand through the navigator. */
    fun openWebViewLogin(nicosBrand: NicosBrand, siteCd: SiteCd.WebView, webViewLoginInfo: WebViewLoginInfo) {
        navigator.login(nicosBrand, siteCd, webViewLoginInfo)
    }

    // Passes no measure id, unlike the other open methods, which all pass the current one.
    fun openAvailableAmount() = navigateWithCard { card, brand ->
        ActionTopToAvailableAmountFragment(brand, card.toCreditCard)
    }

    fun openCashingLoan() = navigateWithCard { card, brand ->
        ActionTopToBorrowing(card.cardId, brand, state.value.currentMeasureId, BorrowingFromType.OTHER)
    }

    fun openLoanMethod() = navigateWithCard { card, brand ->
        ActionTopToLanroTro(card.cardId, brand, LanroTroSelectFromType.TOP, state.value.currentMeasureId)
    }

    fun openPointScreen() = navigateWithCard { card, brand ->
        ActionTopToPointTopArgs(card.toCreditCard, brand, state.value.currentMeasureId)
    }

    fun openChangePaymentTop() = navigateWithCard { card, brand ->
        ActionTopToChangePayment(card.toCreditCard, brand, state.value.currentMeasureId, ChangePaymentFromType.OTHER)
    }

    fun openPaymentAgreement() = navigateWithCard { card, brand ->
        ActionTopToDallaTecAgreementArgs(card.toCreditCard, brand, state.value.currentMeasureId)
    }

    // The brand is not used here, but a card with no brand still opens nothing, because
    // navigateWithCard checks for one first.
    fun openDallaTecChangeAmount() = navigateWithCard { card, _ ->
        ActionTopToDallaTecChangePaymentArgs(
            card.toCreditCard, DallaTecChangeAmountFragmentFromType.TOP, state.value.currentMeasureId
        )
    }

    /** The recommendation's amount change opens the same change-amount screen. */
    fun openAmountChange() = openDallaTecChangeAmount()

    /**
     * Opens the card menu sheet (TAG_CARD_MENU_OTHER) of the current card, one entry per service the
     * card shows, in the order that HomeFragment's menu result handler lists their tags.
     */
    fun showCardMenu() = navigateWithCard { card, _ ->
        val service = card.service ?: return@navigateWithCard null
        // Each pair links a service's visibility to the tag and label of its row. The list order
        // is the order of the sheet, and the tags must match the ones the menu result handler
        // checks. A card with a null service has already returned null above, so no sheet opens
        // for it.
        val entries = listOf(
            service.serviceTop to ("TAG_HOME_WEB_SERVICE_TOP" to R.string.card_menu_web_service_top),
            service.pointInquiry to ("TAG_HOME_EXCHANGE_POINT" to R.string.card_menu_exchange_point),
            service.loan to ("TAG_HOME_CASHING_LOAN" to R.string.card_menu_cashing_loan),
            service.availableAmount to ("TAG_HOME_AVAILABLE_AMOUNT" to R.string.card_menu_available_amount),
            service.changePayment to ("TAG_HOME_PAY_CHANGE" to R.string.card_menu_pay_change),
            service.dallaTec to ("TAG_HOME_RAKU_PAY" to R.string.card_menu_raku_pay),
            service.portalPremium to ("TAG_HOME_MEMBER_MENU_PREMIER" to R.string.card_menu_member_premier),
            service.portalPlatinum to ("TAG_HOME_MEMBER_MENU_PLATINUM" to R.string.card_menu_member_platinum),
            service.portalGold to ("TAG_HOME_MEMBER_MENU_GOLD" to R.string.card_menu_member_gold),
            service.partner to ("TAG_HOME_PARTNER" to R.string.card_menu_partner),
            service.pointMeijin to ("TAG_HOME_POINT_MEIJIN" to R.string.card_menu_point_meijin),
            service.customize to ("TAG_HOME_EDIT" to R.string.card_menu_edit),
        )
        // Hidden services are dropped. For example, with only the web service top and the edit
        // entry visible, the sheet has those two rows in that order. If every service is hidden,
        // an empty sheet still opens.
        val items = entries.filter { it.first.isVisible }
            .map { (_, entry) -> BottomMenu(tag = entry.first, labelRes = entry.second) }
        // The sheet's result comes back under this tag, together with the card it was opened for.
        ActionTopToBottomMenuDialog("TAG_CARD_MENU_OTHER", card.toCreditCard, items.toTypedArray())
    }

    /** Opens the split payment of the current card's invoice month. */
    fun openQuareVel() = navigateWithCard { card, brand ->
        state.value.cardViewState.stableCard?.yearMonth?.let { yearMonth ->
            ActionTopToAppDeQuareVel(card.cardId, yearMonth, brand, state.value.currentMeasureId)
        }
    }

    /**
     * Navigates to what action makes of the current card and its brand; without a current card, a
     * brand, an action or a navigation controller nothing happens.
     */
    private fun navigateWithCard(action: (CardModel, jp.branovo.cr.core.parcelable.CardBrand) -> NavDirections?) {
        // Returns early when there is no current card or it has no brand. The action can also
        // return null to cancel, as showCardMenu and openQuareVel do when their data is missing.
        val card = state.value.cardViewState.findCurrentCard() ?: return
        val directions = action(card, card.cardBrand ?: return) ?: return
        // Uses the controller held by RequestHelper at this moment; if none is set, the directions
        // are dropped.
        RequestHelper.navController?.let { EventBusPoster.navigate(it, directions) }
    }

    /** Shows the error dialog of type; with no navigation controller nothing is shown. */
    fun showErrorDialog(errorType: ErrorDialogType) {
        // The directions are built before the controller is checked, and they are dropped along
        // with it when there is none.
        val destination = ActionGlobalErrorDialog(errorType)
        RequestHelper.navController?.let { EventBusPoster.navigate(it, destination) }
    }
}
