package app.home.flow

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.benefit.CardInvoiceData
import app.benefit.CardModel
import app.benefit.InvoiceState
import app.benefit.BannerModel
import app.brironix.ui.ViewCallbackLambda
import home.ui.adapter.BannerItem
import app.cardaction.args.DetailsDestination
import app.vallerel.FetchTopInfoLambda
import home.ui.adapter.SectionType
import renewal.invoice.model.Applicability
import app.analytics.ChangePaymentTellaDorEvent
import app.analytics.ChangePaymentTellaDorEvent3
import app.analytics.ChangePaymentTopEvent2
import app.analytics.ChangePaymentTopEvent4
import app.analytics.TrackingEvent
import app.benefit.RenewalV3RecommendContentModel
import app.card.ui.OnCardClickListener
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.recommend.ProductListType
import app.transition.model.CardStatus
import app.transition.model.TransitionType
import app.ui.navigation.ExternalLinkNavigator
import home.ui.adapter.OnAvailableAmountClickListener
import home.ui.adapter.OnBannerClickListener
import home.ui.adapter.OnErrorClickListener
import app.benefit.ui.OnUtilityBenefitClickListener
import home.summary.SummaryCallbacks
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.top.top.home.ui.HomeFragment
import kotlinx.coroutines.launch

/**
 * Forwards the home screen's list and dialog callbacks to [fragment].
 * [kind] picks the branch where one callback serves more than one caller.
 */
class HomeFragmentCallbacks(val fragment: HomeFragment, private val kind: Int) : OnCardClickListener,
    OnAvailableAmountClickListener, OnBannerClickListener, OnUtilityBenefitClickListener, OnErrorClickListener, SummaryCallbacks, ProductListType,
    ClickListener, NavigationListener, CardSelectListener, ActionSink {

    override fun onLink(message: String?) {
        with(fragment) {
            when (kind) {
                // Kind 7 passes the message on even when null (as an empty link); other kinds skip
                // the call on null.
                7 -> (paymentNavigator as ExternalLinkNavigator).openUrl(fragment, message.orEmpty())
                else -> {
                    if (message != null) {
                        (paymentNavigator as ExternalLinkNavigator).openUrl(fragment, message)
                    }
                }
            }
        }
    }

    override fun onAction() {
        // Kind 10 reloads the home screen; any other kind opens the store page.
        if (kind == 10) {
            fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.viewModel.refreshAll(true, true) }
        } else {
            (fragment.paymentNavigator as ExternalLinkNavigator).openPlayStore(fragment)
        }
    }

    override fun changePayment(status: CardStatus?, nicosBrand: NicosBrand) {
        val cardViewState = fragment.viewModel.uiState.value.cardViewState
        val currentCard = cardViewState.findCurrentCard()
        val transitionType = currentCard?.service?.changePayment?.transitionInfo?.transitionType
        // Only the two invoice statuses log an event; the transition type picks the in-app or
        // seamless-login variant.
        val event: TrackingEvent? = when (status) {
            CardStatus.UNCONFIRMED ->
                if (transitionType == TransitionType.APP) ChangePaymentTopEvent2(cardViewState.currentCardKey())
                else ChangePaymentTellaDorEvent(cardViewState.currentCardKey())
            CardStatus.CONFIRMED ->
                if (transitionType == TransitionType.APP) ChangePaymentTopEvent4(cardViewState.currentCardKey())
                else ChangePaymentTellaDorEvent3(cardViewState.currentCardKey())
            else -> null
        }
        event?.let {
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = ChangePaymentEventLogging(fragment, it))
        }
        // The CID follows the same two statuses; any other status gives null.
        val cid = when (status) {
            CardStatus.UNCONFIRMED -> CID.TOP_UNCONFIRMED_INVOICE_CHANGE_PAYMENT
            CardStatus.CONFIRMED -> CID.TOP_CONFIRM_INVOICE_CHANGE_PAYMENT
            else -> null
        }
        // MUFG cards go through the fragment even with a null CID.
        if (nicosBrand == NicosBrand.MUFG) {
            fragment.changePayment(cid)
        } else {
            // Other brands open the change-payment site in the browser.
            val siteCd = SiteCd.Browser.ChangePayment
            // Other brands open nothing when the status gave no CID.
            if (cid != null) {
                fragment.openBrowser(siteCd, cid)
            }
        }
    }

    override fun selectCard(cardId: String, isReissue: Boolean) {
        // The hide-balance event is logged before the selection changes, but it reads the current
        // card when the coroutine runs, which may be after.
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = HideCardBalanceEventLogging(fragment))
        fragment.viewModel.selectCard(cardId, isReissue)
    }

    /** A recommend card came on screen: its load is logged. */
    fun requestRecommend(recommendModel: RenewalV3RecommendContentModel) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { homeSubmitCoroutine(fragment, recommendModel) }
    }

    override fun onClickedPriceArrow(isPriceVisible: Boolean?, cardId: String) {
        // The invoice's price visibility is flipped and stored for the card.
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { FetchTopInfoLambda(viewModel, cardId, isPriceVisible != true)() }
    }

    override fun onClickedCancel(cardId: String) {
        fragment.viewModel.loadInvoice(true)
    }

    override fun onClickedChain(invoice: InvoiceState, card: CardModel) {
        // The chain mark tells the shown data may be out of date: the invoice is loaded again.
        fragment.viewModel.loadInvoice(true)
    }

    override fun onClickedInvoice(invoice: CardInvoiceData?, cardId: String, isVisibleInvoice: Boolean) {
        fragment.changePayment()
    }

    override fun selectYearMonth(yearMonth: String, status: CardStatus) {
        // The details tab opens on the tapped month.
        fragment.sharedViewModel.selectTab(DetailsDestination(yearMonth))
    }

    override fun openAppDeQuareVel(status: Applicability) {
        fragment.viewModel.openQuareVel()
    }

    override fun openExternalLink(url: String) {
        (fragment.paymentNavigator as ExternalLinkNavigator).openUrl(fragment, url)
    }

    /**
     * A banner's tap runs the home screen's banner click (ViewCallbackLambda case 16): a recommend
     * banner records its score, another opens its link or its screen.
     */
    override fun onClick(bannerModel: BannerModel?) {
        ViewCallbackLambda(BannerItem(bannerModel, this, bannerModel?.isRecommendModel == true), 16)(fragment.requireView())
    }

    override fun onClick(type: SectionType) {
        // The failed section is loaded again: ordinal 0 the utilities, ordinal 1 the promotions.
        when (type.ordinal) {
            0 -> fragment.viewModel.loadUtilities(true, false)
            1 -> fragment.viewModel.loadPromotions(true)
        }
    }
}
