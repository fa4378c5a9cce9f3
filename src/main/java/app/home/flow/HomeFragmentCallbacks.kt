package app.home.flow

import androidx.lifecycle.lifecycleScope
import app.analytics.ChangePaymentTellaDorEvent
import app.analytics.ChangePaymentTellaDorEvent3
import app.analytics.ChangePaymentTopEvent2
import app.analytics.ChangePaymentTopEvent4
import app.analytics.TrackingEvent
import app.benefit.RenewalV3RecommendContentModel
import app.card.ui.CardCallbacks
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.recommend.ProductListType
import app.transition.model.CardStatus
import app.transition.model.TransitionType
import app.ui.navigation.ExternalLinkNavigator
import home.ui.adapter.BalanceCallbacks
import home.ui.adapter.OfferCallbacks
import home.ui.adapter.SectionCallbacks
import app.benefit.ui.BenefitType
import home.ui.summary.SummaryCallbacks
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.top.top.home.ui.HomeFragment
import kotlinx.coroutines.launch

/**
 * Forwards the home screen's list and dialog callbacks to [fragment].
 * [kind] picks the branch where one callback serves more than one caller.
 */
class HomeFragmentCallbacks(val fragment: HomeFragment, private val kind: Int) : CardCallbacks,
    BalanceCallbacks, OfferCallbacks, BenefitType, SectionCallbacks, SummaryCallbacks, ProductListType,
    ClickListener, NavigationListener, CardSelectListener, ActionSink {

    override fun onLink(message: String?) {
        with(fragment) {
            when (kind) {
                // Kind 7 passes the message on even when null; other kinds skip the call on null.
                7 -> (paymentNavigator as ExternalLinkNavigator).openUrl(fragment, message)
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
            fragment.viewLifecycleOwner.lifecycleScope.i(HomeReloadTask(fragment))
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
            CardStatus.UNCONFIRMED_INVOICE ->
                if (transitionType == TransitionType.APP) ChangePaymentTopEvent2(cardViewState.currentCardKey())
                else ChangePaymentTellaDorEvent(cardViewState.currentCardKey())
            CardStatus.CONFIRM_INVOICE ->
                if (transitionType == TransitionType.APP) ChangePaymentTopEvent4(cardViewState.currentCardKey())
                else ChangePaymentTellaDorEvent3(cardViewState.currentCardKey())
            else -> null
        }
        event?.let {
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = ChangePaymentEventLogging(fragment, it))
        }
        // The CID follows the same two statuses; any other status gives null.
        val cid = when (status) {
            CardStatus.UNCONFIRMED_INVOICE -> CID.TOP_UNCONFIRMED_INVOICE_CHANGE_PAYMENT
            CardStatus.CONFIRM_INVOICE -> CID.TOP_CONFIRM_INVOICE_CHANGE_PAYMENT
            else -> null
        }
        // MUFG cards go through the fragment even with a null CID.
        if (nicosBrand == NicosBrand.MUFG) {
            fragment.handleCardEvent(cid)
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

    override fun requestRecommend(recommendModel: RenewalV3RecommendContentModel) {
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = RecommendClickTask(fragment, recommendModel))
    }
}
