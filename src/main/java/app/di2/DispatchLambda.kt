package app.di2

import F.D_2
import F.J0_2
import F.P0_2
import Hc.g0_2
import O.E_2
import Q.l_2
import Xa.h
import Ya.C_2
import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import http.I_2
import dialogaction.DialogResultAction
import dialoglistener.AlertPositiveListener
import dialoglistener.AuthBottomSheetListener
import dialoglistener.BrowserLinkListener
import dialoglistener.ErrorPositiveListener
import dialoglistener.MaintenanceLinkListener
import dispatch.NoArgDispatchLambda
import event.LinkEventCardId
import event.LinkEventKind
import event.LinkEventMeasureId
import event.LinkEventRequest
import event.LinkEventType
import giftconfirm.ExchangeCompleteDialogListener
import giftconfirm.TransitionSource
import home.HomeCardState
import home.HomeDefaults
import home.HomeUiState
import home.RetryAuthenticationBlock
import homedialog.HomeErrorDialogListener
import information.CardSelectedAction
import information.InformationLinkEventBlock
import informationlist.InformationListUiState
import jp.branovo.cr.R
import jp.branovo.cr.availableamount.ui.AvailableAmountFragment
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.parcelable.WebViewLoginInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.core.utils.SiteCd.Browser.PointMejin
import jp.branovo.cr.core.utils.SiteCd.WebView
import jp.branovo.cr.gift.history.ui.MireRexHistoryFragment
import jp.branovo.cr.information.ui.InformationListFragment
import jp.branovo.cr.pup.entry.top.ui.RenleLixFragment
import jp.branovo.cr.pup.point.ui.PointTopFragment
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment
import jp.branovo.cr.top.top.ui.TopFragment
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.y_2
import kotlinx.coroutines.w0_2
import link.LinkHandler
import pointtop.PointTopLinkEventBlock
import dallatec.PaymentTypeChangedAction
import toptab.TopTab
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow

/**
 * One shared two-argument callback whose behaviour is chosen by kind; target is the captured
 * object and is cast to a different type per branch, so a kind must always be paired with the
 * matching target type or the cast throws ClassCastException.
 */
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                target
            }
            1 -> {
                val bundle = p2 as Bundle
                // Only browser-type sites are opened here, and only when a URL was also supplied;
                // any other result is ignored.
                bundle.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")?.takeIf { it.siteCd is SiteCd.Browser }?.apply {
                    bundle.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                        (target as AvailableAmountFragment).uiState.openSeamlessUrl(target, seamlessUrl)
                    }
                }
                Unit
            }
            2 -> {
                val changed = p1 as Set<Any>
                val recomposer = target as P0_2
                // The pending changes are added and the continuation is taken while holding the
                // lock, but it is resumed only after the lock is released, so the resumed work
                // never runs inside the synchronized block.
                val continuation = synchronized(recomposer.b) {
                    // Changes are recorded only while the state is Idle or later; in earlier
                    // states they are dropped and nothing is resumed.
                    if (recomposer.o.value >= J0_2.Idle) {
                        recomposer.f.addAll(changed)
                        recomposer.t()
                    } else {
                        null
                    }
                }
                // A null continuation means no waiter needs waking.
                continuation?.resume(Unit)
                Unit
            }
            3 -> {
                (target as h).o(p1 as Set<Any>)
                Unit
            }
            4 -> {
                val bundle = p2 as Bundle
                bundle.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")?.takeIf { it.siteCd is SiteCd.Browser }?.apply {
                    bundle.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                        (target as RenleLixFragment).browserLauncher.openSeamlessUrl(target, seamlessUrl)
                    }
                }
                Unit
            }
            5 -> {
                val item = p1 as MenuItem
                val item2 = p2 as MenuItem
                // Returns true only when the reselected item is the current one and its fragment
                // is already the primary navigation fragment, i.e. the tab shown is the tab
                // tapped.
                if (item == item2) {
                    val currentFragment = (target as TopFragment).childFragmentManager.findFragmentById(TopTab.fromItemId(item2.itemId).fragmentId)
                    currentFragment == target.childFragmentManager.primaryNavigationFragment
                } else {
                    false
                }
            }
            6 -> {
                // Queues the applied snapshot changes and sends notifications once drained.
                val value = p1 as Set<Any>
                val observer = target as E_2
                while (true) {
                    val pendingChanges = observer.b
                    val pending = pendingChanges.get()
                    // Pending holds nothing, a single set, or a list of sets; the first arrival
                    // stores the set itself, the second turns it into a two-element list, and
                    // later ones are appended to the list.
                    val updated: Any = when (pending) {
                        null -> value
                        is Set<*> -> listOf(pending, value)
                        is List<*> -> za.E_2.H(listOf(value), pending)
                        else -> {
                            F.E_2.b("Unexpected notification")
                            throw NullPointerException()
                        }
                    }
                    // The compare-and-set retries the whole merge if another thread changed the
                    // pending value in between, so no applied set is lost; the notifier is only
                    // scheduled by the thread whose update won.
                    if (pendingChanges.compareAndSet(pending, updated)) {
                        if (E_2.a(observer)) {
                            observer.a.invoke(NoArgDispatchLambda(observer, 10))
                        }
                        return Unit
                    }
                }
            }
            7 -> {
                val bundle = p2 as Bundle
                bundle.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")?.apply {
                    val siteCd = this.siteCd
                    // The link event is sent only for the PointMejin browser site, and it is
                    // launched before the URL is opened; the URL opens for every browser site
                    // either way.
                    if (siteCd is SiteCd.Browser) {
                        bundle.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                            val fragment = target as PointTopFragment
                            if (siteCd is PointMejin) {
                                val companyId = LinkEventCardId(fragment.pointTopViewModel.card.cardId)
                                val tenantId = LinkEventMeasureId(measureId)
                                val entryPointCd = LinkEventKind.POINT_MEIJIN_SEAMLESS
                                val sendLinkEventRequest = LinkEventRequest(companyId, tenantId, LinkEventType(entryPointCd))
                                fragment.viewLifecycleOwner.lifecycleScope.launch { PointTopLinkEventBlock(fragment, sendLinkEventRequest)() }
                            }
                            fragment.browserLauncher.openSeamlessUrl(fragment, seamlessUrl)
                        }
                    }
                }
                Unit
            }
            8 -> {
                val bundle = p2 as Bundle
                bundle.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")?.takeIf { it.siteCd is SiteCd.Browser }?.apply {
                    bundle.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                        (target as MireRexHistoryFragment).openMinos.openSeamlessUrl(target, seamlessUrl)
                    }
                }
                Unit
            }
            9 -> {
                val left = p1 as Q.o
                var right: Q.o = p2 as Q.m_2
                // A right-hand value of this kind is resolved against the composer first, so the
                // left side is always combined with a fully resolved value.
                if (right is Q.j_2) {
                    val composer = target as D_2
                    right = yd.h.c0(composer, right.a.h(l_2.a, composer, 0) as Q.o)
                }
                left.t(right)
            }
            10 -> {
                // Content headers are skipped; listed headers are passed once per value.
                val p1_ = p1 as String
                val p2_ = p2 as List<String>
                // Content-Length and Content-Type are left out here because they travel with the
                // body rather than as ordinary headers.
                if (p1_ != "Content-Length" && p1_ != "Content-Type") {
                    val block = target as DispatchLambda
                    // Headers in this set are sent as separate entries, one per value; any other
                    // header is sent once with its values joined by commas, e.g. ["a", "b"]
                    // becomes "a,b".
                    if (R2.n_2.a.contains(p1_)) {
                        p2_.forEach { block.invoke(p1_, it) }
                    } else {
                        block.invoke(p1_, p2_.joinToString(","))
                    }
                }
                Unit
            }
            11 -> {
                val p1_ = p1 as String
                val p2_ = p2 as String
                // Content-Length is skipped so it is not added twice alongside the one that comes
                // from the body.
                if (p1_ != "Content-Length") {
                    (target as g0_2).c.a(p1_, p2_)
                }
                Unit
            }
            12 -> {
                // Checks that the emission happens in the collector's own coroutine.
                val p1_ = p1 as Int
                val p2_ = p2 as Ca.h
                val key = p2_.key
                val firstChild = (target as C_2).b.C(key)
                // For the job key the emitting job, after walking up past scoped coroutines, must
                // be the collector's job; otherwise an emission from another coroutine is
                // rejected.
                if (key === kotlinx.coroutines.v0_2.a) {
                    val result = firstChild as w0_2?
                    var outerReason = p2_ as w0_2?
                    while (outerReason != null && outerReason !== result && outerReason is y_2) {
                        outerReason = outerReason.Q()?.parent
                    }
                    val reason = outerReason
                    if (reason !== result) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $reason, expected child of $result.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The count grows by one only when there is a job, so the result reflects how
                    // many context elements matched.
                    if (result != null) p1_ + 1 else p1_
                } else {
                    // Int.MIN_VALUE marks any element that differs from the collector's own, so a
                    // single mismatch keeps the final count from matching.
                    if (p2_ !== firstChild) {
                        Int.MIN_VALUE
                    } else {
                        p1_ + 1
                    }
                }
            }
            13 -> {
                p2 as Bundle
                (p2.get("BUNDLE_KEY_CARD_SELECT_MODEL") as CreditCard?)?.let {
                    (target as CardSelectedAction).invoke(it)
                }
                Unit
            }
            14 -> {
                p2 as Bundle
                p2.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")?.apply {
                    val siteCd = this.siteCd
                    val fragment = target as InformationListFragment
                    when {
                        siteCd is SiteCd.Browser -> {
                            p2.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                                if (siteCd is PointMejin) {
                                    // The selected card may be null, in which case the event
                                    // carries a null card id.
                                    val selectedCard = (fragment.viewModel.uiStateFlow.asStateFlow().value as InformationListUiState).selectedCard
                                    val companyId = LinkEventCardId(selectedCard?.cardId)
                                    val tenantId = LinkEventMeasureId(measureId)
                                    val entryPointCd = LinkEventKind.POINT_MEIJIN_SEAMLESS
                                    val sendLinkEventRequest = LinkEventRequest(companyId, tenantId, LinkEventType(entryPointCd))
                                    fragment.viewLifecycleOwner.lifecycleScope.launch { InformationLinkEventBlock(fragment, sendLinkEventRequest)() }
                                }
                                fragment.openMinos.openSeamlessUrl(fragment, seamlessUrl)
                            }
                        }
                        // WebView sites need their own login info in the bundle; without it
                        // nothing is opened.
                        siteCd is WebView -> {
                            p2.getParcelable<WebViewLoginInfo>("BUNDLE_KEY_SEAMLESS_WEB_LOGIN")
                                ?.let {
                                    fragment.viewModel.openWebView(
                                        creditCard.nicosBrand,
                                        siteCd,
                                        it
                                    )
                                }
                        }
                    }
                }
                Unit
            }
            15 -> {
                val bundle = p2 as Bundle
                val button = bundle.getString("BUNDLE_KEY_BUTTON_ID")
                // The URL is opened only when the button id string equals this action key; other
                // buttons do nothing.
                if (button == "BUNDLE_KEY_ACTION") {
                    bundle.getString("BUNDLE_KEY_URL")?.let {
                        (target as LinkHandler).open(it)
                    }
                }
                Unit
            }
            16 -> {
                (target as DialogResultAction).invoke()
                Unit
            }
            17 -> {
                val bundle = p2 as Bundle
                // Only the positive button triggers the listener; negative, neutral or a missing
                // id, which reads as 0, do nothing.
                if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
                    (target as AlertPositiveListener?)?.onPositive()
                }
                Unit
            }
            18 -> {
                val bundle = p2 as Bundle
                if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
                    (target as ErrorPositiveListener).onPositive()
                }
                Unit
            }
            19 -> {
                val bundle = p2 as Bundle
                if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
                    bundle.getString("BUNDLE_KEY_MAINTENANCE_LINK")
                        ?.let {
                            (target as MaintenanceLinkListener).onOpenLink(it)
                        }
                }
                Unit
            }
            20 -> {
                val bundle = p2 as Bundle
                if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
                    bundle.getString("BUNDLE_KEY_ERROR_AUTHENTICATION_ID")?.let { authenticationId ->
                        (target as HomeErrorDialogListener?)?.let { listener ->
                            val homeViewModel = listener.fragment.viewModel
                            // The screen is reset to a loading state before authentication is
                            // retried, so stale card and point data are not shown during the
                            // retry.
                            homeViewModel.uiStateFlow.update {
                                HomeUiState(HomeCardState(), HomeDefaults.initialPointState(), isLoading = true)
                            }
                            homeViewModel.viewModelScope.launch { RetryAuthenticationBlock(homeViewModel, authenticationId)() }
                        }
                    }
                }
                Unit
            }
            21 -> {
                val bundle = p2 as Bundle
                if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
                    val listener = target as ExchangeCompleteDialogListener?
                    if (listener != null) {
                        val fragment = listener.uiModel
                        // Coming from gift history there is nowhere to navigate, so the dialog
                        // closes without a transition.
                        val directions = when (fragment.exchangeConfirmIntent.transitionSource) {
                            TransitionSource.GIFT_HISTORY -> null
                            TransitionSource.POINT_TOP_GIFT_ITEM -> ActionOnlyNavDirections(R.id.action_fragment_digital_gift_exchange_confirm_to_fragment_digital_gift_top)
                            TransitionSource.POINT_TOP_GIFT_LIST -> ActionOnlyNavDirections(R.id.action_fragment_digital_gift_exchange_confirm_to_fragment_digital_gift_exchange_list)
                        }
                        if (directions != null) {
                            fragment.findNavController().navigate(directions)
                        }
                    }
                }
                Unit
            }
            22 -> {
                val bundle = p2 as Bundle
                if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
                    val browserLink = bundle.getString("BUNDLE_KEY_BROWSER_LINK")
                    (target as BrowserLinkListener?)?.onOpenLink(browserLink)
                }
                Unit
            }
            23 -> {
                val bundle = p2 as Bundle
                val data = bundle.getParcelable<AuthBottomSheetDialogData>("BUNDLE_KEY_BOTTOM_SHEET_DATA")
                val buttonId = bundle.getInt("BUNDLE_KEY_BUTTON_ID")

                val listener = target as AuthBottomSheetListener?
                when (buttonId) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        val browserLink = bundle.getString("BUNDLE_KEY_BROWSER_LINK")
                        when {
                            // A positive press with no link behaves like closing, so the listener
                            // always receives exactly one of close or open.
                            browserLink.isNullOrEmpty() -> listener?.onClose(data)
                            else -> listener?.onOpenLink(browserLink)
                        }
                    }
                    // Buttons other than positive and negative are ignored.
                    DialogInterface.BUTTON_NEGATIVE -> listener?.onClose(data)
                }
                Unit
            }
            24 -> {
                val content = p1 as D_2
                // The mask with 11 keeps bits 0, 1 and 3; a value of exactly 2 together with a
                // composer that reports it can skip means nothing changed, so the content is
                // skipped instead of recomposed.
                if (((p2 as Int) and 11) == 2 && content.z()) {
                    content.Q()
                } else {
                    (target as androidx.compose.ui.platform.a_2).a(8, content)
                }
                Unit
            }
            25 -> {
                val platformTextInput = p2 as w0.u_2
                val composeView = target as AndroidComposeView
                val textInputService = app.keyboard.O_2(composeView, platformTextInput)
                val subcomponent =
                    androidx.compose.ui.platform.S_2.a.invoke(textInputService) as app.keyboard.M_2
                w0.a_2(subcomponent, textInputService)
            }
            26 -> {
                p1 as String
                p2 as List<String>
                (target as I_2).i.d(p1, p2)
                Unit
            }
            27 -> {
                target as Application
            }
            28 -> {
                val bundle = p2 as Bundle
                bundle.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")?.takeIf { it.siteCd is SiteCd.Browser }?.apply {
                    bundle.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                        (target as DallaTecChangeAmountFragment).openMinos.openSeamlessUrl(target, seamlessUrl)
                    }
                }
                Unit
            }
            else -> {
                val paymentType = (p2 as Bundle).getString("BUNDLE_KEY_CHANGE_PAYMENT_TYPE")
                paymentType?.let { (target as PaymentTypeChangedAction).invoke(it) }
                Unit
            }
        }
    }
}
