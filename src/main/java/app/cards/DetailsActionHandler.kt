/*
 * Single function class whose behaviour is fixed at construction by caseIndex. Case 0 handles the
 * change-payment action, case 1 logs an event and navigates according to a setting, case 2 queues
 * a broadcast event, cases 3 to 5 start the TellaDor flow, and any other value opens the add-card
 * screen. Only cases 2 and above read the argument, and each casts it to the type it expects, so a
 * mismatched argument throws ClassCastException. Every case works through the fragment's view
 * model and lazies and returns Unit.
 */
package app.cards

import androidx.lifecycle.lifecycleScope
import app.analytics.AppDeQuareVelSelectBottomEvent
import app.analytics.AppDeQuareVelServiceDetailEvent
import app.analytics.CardIdEntry
import app.analytics.PaymentChangeConfirmedRequest
import app.analytics.TellaDorPaymentChangeRequest
import app.analytics.UnconfirmedPaymentChangeRequest
import app.analytics.UnconfirmedPaymentSeamlessRequest
import app.cardaction.args.ActionTopToAddCard
import request.EventBusPoster
import request.RequestHelper
import app.transition.model.CardStatus
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.BroadCastEvent
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.top.details.ui.DetailsFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class DetailsActionHandler(
    @JvmField val fragment: DetailsFragment,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val invoiceModel = fragment.viewModel.state.value.findCurrentPagerItem()?.invoiceModel
                val pageStatus = invoiceModel?.status
                // Only CONFIRMED and UNCONFIRMED map to a CID; any other status, or no current
                // pager item, gives null.
                val cid = when (pageStatus) {
                    CardStatus.CONFIRMED -> CID.DETAILS_CONFIRM_CHANGE_PAYMENT_BELOW
                    CardStatus.UNCONFIRMED -> CID.DETAILS_UNCONFIRMED_CHANGE_PAYMENT_BELOW
                    else -> null
                }
                // In seamless mode the card selection opens only when a CID was found, so other
                // statuses do nothing here. Otherwise change-payment navigation runs whatever the
                // status, with the measure ID extra, or null if the activity intent lacks it.
                if (fragment.viewModel.state.value.cardViewState.isChangePaymentSeamless) {
                    cid?.let { DetailsFragment.showCardSelection(fragment, it, SiteCd.Browser.ChangePayment) }
                } else {
                    fragment.viewModel.navigateToChangePayment(
                        fragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
                    )
                }
                // The state is read again, since the navigation above may have changed it
                val event = if (fragment.viewModel.state.value.findCurrentPagerItem()?.invoiceModel?.status == CardStatus.CONFIRMED) {
                    if (fragment.viewModel.state.value.cardViewState.isChangePaymentSeamless) {
                        TellaDorPaymentChangeRequest(CardIdEntry(fragment.viewModel.state.value.cardViewState.currentCardId))
                    } else {
                        PaymentChangeConfirmedRequest(CardIdEntry(fragment.viewModel.state.value.cardViewState.currentCardId))
                    }
                } else if (fragment.viewModel.state.value.findCurrentPagerItem()?.invoiceModel?.status == CardStatus.UNCONFIRMED) {
                    if (fragment.viewModel.state.value.cardViewState.isChangePaymentSeamless) {
                        UnconfirmedPaymentSeamlessRequest(CardIdEntry(fragment.viewModel.state.value.cardViewState.currentCardId))
                    } else {
                        UnconfirmedPaymentChangeRequest(CardIdEntry(fragment.viewModel.state.value.cardViewState.currentCardId))
                    }
                } else {
                    null
                }
                // The event is one of four requests, chosen by status and seamless flag, or null
                // for any other status, and it is passed to OpenScreen either way. The coroutine
                // runs in the view lifecycle scope, so it is cancelled once the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.OpenScreen(event)
                }
                Unit
            }
            1 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // When auto-show is false, the select-bottom event is logged and card detail
                    // opens; when true, the service-detail event is logged and card setting opens.
                    // Both paths use the secondary view model's tab key.
                    val isAutoRedirectEnabled = fragment.settingsLazy.value.autoShowAppDeQuareVelServiceDetail
                    if (isAutoRedirectEnabled.not()) {
                        val event = AppDeQuareVelSelectBottomEvent(fragment.viewModel.state.value.cardIdentifier)
                        fragment.analyticsLazy.value.log(event, event.params)
                        val tabKey = fragment.secondaryLazy.value.tabKey
                        fragment.viewModel.navigateToCardDetail(tabKey)
                    } else {
                        val event = AppDeQuareVelServiceDetailEvent(fragment.viewModel.state.value.cardIdentifier)
                        fragment.analyticsLazy.value.log(event, event.params)
                        val tabKey = fragment.secondaryLazy.value.tabKey
                        fragment.viewModel.navigateToCardSetting(tabKey)
                    }
                }
                Unit
            }
            2 -> {
                val message = arg as BroadCastEvent
                val detailsViewModel = fragment.viewModel
                // The event is appended only if no equal one is already queued, so repeated
                // broadcasts leave a single entry.
                if (detailsViewModel.loadingTracker.contains(message).not()) {
                    detailsViewModel.loadingTracker.addLast(message)
                }
                Unit
            }
            3 -> {
                val tellaDorInfo = arg as TellaDorInfo
                // siteCd must be a SiteCd.Browser or the cast throws; this case passes false for
                // seamless back swipe, while cases 4 and 5 pass true.
                fragment.viewModel.startTellaDor(
                    tellaDorInfo.siteCd as SiteCd.Browser,
                    tellaDorInfo.cid,
                    isBackSwipeSeamless = false
                )
                Unit
            }
            4 -> {
                val tellaDorInfo = arg as TellaDorInfo
                fragment.viewModel.startTellaDor(
                    tellaDorInfo.siteCd as SiteCd.Browser,
                    tellaDorInfo.cid,
                    isBackSwipeSeamless = true
                )
                Unit
            }
            5 -> {
                val tellaDorInfo = arg as TellaDorInfo
                fragment.viewModel.startTellaDor(
                    tellaDorInfo.siteCd as SiteCd.Browser,
                    tellaDorInfo.cid,
                    isBackSwipeSeamless = true
                )
                Unit
            }
            else -> {
                // Reached for any index outside 0 to 5, including negative ones; the card's brand,
                // name and auth ID become the add-card action arguments.
                val card = arg as CreditCard
                val action = ActionTopToAddCard(
                    card.nicosBrand,
                    card.cardName,
                    card.authId
                )
                // With no NavController held by RequestHelper, navigation is skipped silently.
                RequestHelper.navController?.let { navController ->
                    EventBusPoster.navigate(navController, action)
                }
                Unit
            }
        }
    }
}
