/*
 * Routes home-screen UI callbacks to analytics, view-model calls and navigation. The constructor's
 * kind fixes which branch every invocation takes, and value is cast to the type that branch
 * expects. Analytics work is launched on the view lifecycle scope, so it stops with the view,
 * while view-model work runs on viewModelScope or is called directly. Direct navigation here goes
 * through RequestHelper.navController and EventBusPoster and is skipped when no controller is set.
 * A value of the wrong type for the chosen kind fails with a ClassCastException at the cast.
 */
package app.home.flow

import request.EventBusPoster
import request.RequestHelper
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.CardMenuPaymentChangeEvent
import app.analytics.ChangePaymentTellaDorEvent
import app.cardaction.args.ActionTopToAddCard
import app.cardaction.args.ActionTopToEditCard
import app.cardaction.args.ActionTopToInformationList
import app.vallerel.EmitMeasureIdLambda
import app.transition.model.TransitionType
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.BroadCastEvent
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.top.top.home.ui.HomeFragment
import jp.branovo.cr.views.bottommenu.BottomMenuResult
import kotlinx.coroutines.launch

/** Shared callback for the home screen's UI actions; [kind] selects the action. */
internal class HomeActionHandler(
    private val fragment: HomeFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Kind 0 expects a notification id String, 1 a BroadCastEvent, 3 a BottomMenuResult, 4 to 6 a
     * TellaDorInfo and 7 a CreditCard, while kind 2 ignores value. Any other kind ignores value
     * and opens the point screen.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val id = value as String
                // The close analytics runs on the view lifecycle scope, while the measure id emit
                // below uses viewModelScope, so it is not cancelled when the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = IdLoader(id, fragment))
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { EmitMeasureIdLambda(viewModel, id)() }
            }
            1 -> {
                val event = value as BroadCastEvent
                val viewModel = fragment.viewModel
                val pendingEvents = viewModel.pendingBroadcastEvents
                // Duplicates are dropped by equality, so each distinct event is queued once in
                // arrival order, and sending an already-queued event again does nothing.
                if (!pendingEvents.contains(event)) {
                    pendingEvents.addLast(event)
                }
            }
            2 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch { FetchHomeSectionOneAction(fragment) }
                val viewModel = fragment.viewModel
                val uiState = viewModel.state
                val informationId = uiState.value.currentMeasureId
                val cards = uiState.value.cardViewState.cards
                // With no loaded card list nothing navigates. Otherwise only visible cards are
                // converted and passed with the current measure id; for example, three cards with
                // one hidden yield a two-element array.
                if (cards != null) {
                    val infoTargets = cards.filter { it.isVisible }
                    val creditCards = infoTargets.map { it.toCreditCard }
                    val directions = ActionTopToInformationList(creditCards.toTypedArray(), informationId)
                    val navController = RequestHelper.navController
                    // If no controller is set, the navigation is dropped without any error.
                    if (navController != null) {
                        EventBusPoster.navigate(navController, directions)
                    }
                }
            }
            3 -> {
                val result = value as BottomMenuResult
                // Tags not listed fall through to the empty else, so unknown menu results are
                // ignored.
                when (result.tag) {
                    "TAG_HOME_WEB_SERVICE_TOP" ->
                        fragment.openBrowser(SiteCd.Browser.WebServiceTop, CID.TOP_WEB_SERVICE_TOP)
                    "TAG_HOME_EXCHANGE_POINT" -> {
                        // The accountId is read twice, once to launch the analytics action and
                        // again for the screen choice below, and a null accountId skips both.
                        val transitionType = fragment.viewModel.uiState.value.cardViewState.accountId
                        if (transitionType != null) {
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                FetchHomeByAppTypeAction(transitionType, fragment)
                            }
                        }
                        val cid = CID.TOP_MENU_POINT_EXCHANGE
                        val inquiry = SiteCd.Browser.PointInquiry
                        val currentType = fragment.viewModel.uiState.value.cardViewState.accountId
                        if (currentType != null) {
                            // Ordinal 0 exchanges in the app, ordinal 2 opens the point inquiry page.
                            val ordinal = currentType.ordinal
                            // Any ordinal other than 0 and 2 does nothing here.
                            if (ordinal != 0) {
                                if (ordinal == 2) {
                                    fragment.openBrowser(inquiry, cid)
                                }
                            } else {
                                fragment.viewModel.openPointScreen()
                            }
                        }
                    }
                    "TAG_HOME_CASHING_LOAN" -> {
                        fragment.viewLifecycleOwner.lifecycleScope.launch { FetchHomeSectionThreeAction(fragment) }
                        fragment.viewModel.openCashingLoan()
                    }
                    "TAG_HOME_AVAILABLE_AMOUNT" -> {
                        fragment.viewLifecycleOwner.lifecycleScope.launch { FetchHomeSectionTwoAction(fragment) }
                        fragment.viewModel.openAvailableAmount()
                    }
                    "TAG_HOME_PAY_CHANGE" -> {
                        // A null anywhere in this chain skips the analytics event, but
                        // changePayment below still runs.
                        val transitionType = fragment.viewModel.uiState.value.cardViewState.findCurrentCard()
                            ?.service?.changePayment?.transitionInfo?.transitionType
                        if (transitionType != null) {
                            // Both event types carry the current card key, and only
                            // TransitionType.APP selects the card-menu event.
                            val event = if (transitionType == TransitionType.APP) {
                                CardMenuPaymentChangeEvent(fragment.viewModel.uiState.value.cardViewState.currentCardKey())
                            } else {
                                ChangePaymentTellaDorEvent(
                                    fragment.viewModel.uiState.value.cardViewState.currentCardKey()
                                )
                            }
                            // The event object is built before the launch, so the logging block
                            // only has to send it.
                            fragment.viewLifecycleOwner.lifecycleScope.launch(
                                block = ChangePaymentEventLogging(fragment, event)
                            )
                        }
                        fragment.changePayment(CID.TOP_MENU_CHANGE_PAYMENT)
                    }
                    "TAG_HOME_RAKU_PAY" -> {
                        val cardList = fragment.viewModel.uiState.value.cardViewState
                        // Without this transition info for the current card nothing happens.
                        // Otherwise the dispatcher gets the same cardViewState read above.
                        val dallaTecStatus = cardList.findCurrentCard()?.service?.dallaTec?.transitionInfo
                        if (dallaTecStatus != null) {
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                HomeActionDispatcher(dallaTecStatus, fragment, cardList)()
                            }
                        }
                    }
                    "TAG_HOME_MEMBER_MENU_PREMIER" ->
                        fragment.paymentNavigator.openUrl(
                            fragment,
                            "https://www.card-company.example/premier/index.html?cid=app_tlb_M2_premier"
                        )
                    "TAG_HOME_MEMBER_MENU_PLATINUM" ->
                        fragment.paymentNavigator.openUrl(
                            fragment,
                            "https://www.card-company.example/platinum/index.html?cid=app_tlb_M2_platinum"
                        )
                    "TAG_HOME_MEMBER_MENU_GOLD" ->
                        fragment.paymentNavigator.openUrl(
                            fragment,
                            "https://www.card-company.example/gold/index.html?cid=app_tlb_M2_gold"
                        )
                    "TAG_HOME_PARTNER" ->
                        fragment.paymentNavigator.openUrl(
                            fragment,
                            "https://www.partner.card-company.example/index.html?n_cid=ptnr_app"
                        )
                    "TAG_HOME_POINT_MEIJIN" ->
                        fragment.openBrowser(SiteCd.Browser.PointMejin, CID.TOP_MENU_POINT_MEIJIN)
                    "TAG_HOME_EDIT" -> {
                        fragment.viewLifecycleOwner.lifecycleScope.launch { FetchHomeSectionFourAction(fragment) }
                        val viewModel = fragment.viewModel
                        // With no selected card id there is no edit navigation, although the
                        // analytics launch above has already started.
                        val selectedCardId = viewModel.state.value.cardViewState.currentCardId
                        if (selectedCardId != null) {
                            val directions = ActionTopToEditCard(selectedCardId)
                            val navController = RequestHelper.navController
                            if (navController != null) {
                                EventBusPoster.navigate(navController, directions)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            4 -> {
                val info = value as TellaDorInfo
                // Kinds 4 and 6 call startTellaDor with false and kind 5 with true, all passing
                // the same info value.
                fragment.viewModel.startTellaDor(info, false)
            }
            5 -> {
                val info = value as TellaDorInfo
                fragment.viewModel.startTellaDor(info, true)
            }
            6 -> {
                val info = value as TellaDorInfo
                fragment.viewModel.startTellaDor(info, false)
            }
            7 -> {
                val card = value as CreditCard
                val nicosBrand = card.nicosBrand
                val cardName = card.cardName
                val authId = card.authId
                // The add-card directions take the card's brand, name and auth id in that order.
                val directions = ActionTopToAddCard(nicosBrand, cardName, authId)
                val navController = RequestHelper.navController
                if (navController != null) {
                    EventBusPoster.navigate(navController, directions)
                }
            }
            else -> {
                fragment.viewModel.openPointScreen()
            }
        }
    }
}
