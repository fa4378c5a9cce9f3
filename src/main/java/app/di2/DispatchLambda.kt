/*
 * Runs one of many small behaviours, chosen by an integer kind, against a captured target object
 * when called with two arguments. Most kinds treat the second argument as a result Bundle: they
 * read keys from it and pass the outcome to the target, cast to a specific fragment, listener or
 * action type. Only kinds 5 and 26 read the first argument. Kinds 1, 4, 8 and 28 share one path:
 * read seamless login info, continue only for a browser site code, then open the bundled URL
 * through an AuthRepository. Kinds with no branch of their own fall to the payment-type branch, so
 * the kind given at construction must match the target's real type or a cast throws.
 */
package app.di2

import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import io.ktor.client.request.HttpRequestBuilder
import dialogaction.DialogResultAction
import dialoglistener.AlertPositiveListener
import dialoglistener.AuthBottomSheetListener
import dialoglistener.BrowserLinkListener
import dialoglistener.ErrorPositiveListener
import dialoglistener.MaintenanceLinkListener
import app.analytics.CardIdEntry as LinkEventCardId
import app.analytics.SeamlessPointType as LinkEventKind
import app.analytics.MeasureIdEntry as LinkEventMeasureId
import app.analytics.BrowserLaunchEvent as LinkEventRequest
import app.analytics.BrowserTypeParam as LinkEventType
import jp.branovo.cr.gift.exchange.confirm.ui.MireRexExchangeConfirmFragment
import app.common2.AuthRepository
import org.koin.android.ext.android.get
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType as TransitionSource
import app.vallerel.HomeCardViewState
import app.vallerel.HomeUtilityViewState
import app.vallerel.HomeViewState
import app.vallerel.loadText
import homedialog.HomeErrorDialogListener
import information.CardSelectedAction
import app.info.ui.collectInformationFlow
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
import androidx.fragment.app.Fragment
import jp.branovo.cr.views.dialog.AuthBottomSheetDialogData
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import link.LinkHandler
import dallatec.PaymentTypeChangedAction
import app.cardaction.args.DestinationResolver
import kotlinx.coroutines.launch

/**
 * Both fields are fixed at construction, so one instance runs the same branch on every call.
 */
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 and 27 return the target, kind 5 returns a Boolean, and every other kind returns
     * Unit; wrong argument types fail at the casts rather than yielding null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 ignores both arguments.
                target
            }
            1 -> {
                val bundle = p2 as Bundle
                // takeIf drops any site code that is not SiteCd.Browser, so a WebView login does
                // nothing here, and a missing parcel or URL also ends the branch quietly.
                bundle.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")?.takeIf { it.siteCd is SiteCd.Browser }?.apply {
                    // The URL is opened through an AuthRepository that the fragment resolves from
                    // Koin, with the fragment passed as the host.
                    bundle.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                        (target as AvailableAmountFragment).get<AuthRepository>().openUrl(target, seamlessUrl)
                    }
                }
                // Unit is written explicitly because the when is the function's return value.
                Unit
            }
            4 -> {
                val bundle = p2 as Bundle
                // Kind 4 follows the same checks as kind 1 but takes the repository from the
                // fragment's externalLinkNavigator, which must itself be an AuthRepository or the
                // cast throws.
                bundle.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")?.takeIf { it.siteCd is SiteCd.Browser }?.apply {
                    bundle.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                        ((target as RenleLixFragment).externalLinkNavigator as AuthRepository).openUrl(target, seamlessUrl)
                    }
                }
                Unit
            }
            5 -> {
                val item = p1 as MenuItem
                val item2 = p2 as MenuItem
                // Kind 5 answers true only when both items are equal and the tab fragment they
                // resolve to is the current primary navigation fragment.
                if (item == item2) {
                    // The item id resolves to a destination whose tag is looked up among the child
                    // fragments.
                    val currentFragment = (target as Fragment).childFragmentManager.findFragmentByTag(DestinationResolver.resolve(item2.itemId).tag)
                    // If no fragment has that tag, null is compared with the primary navigation
                    // fragment, so the result is true only when no primary fragment is set either.
                    currentFragment == target.childFragmentManager.primaryNavigationFragment
                } else {
                    false
                }
            }
            7 -> {
                val bundle = p2 as Bundle
                bundle.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")?.apply {
                    val siteCd = this.siteCd
                    if (siteCd is SiteCd.Browser) {
                        bundle.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                            val fragment = target as PointTopFragment
                            // Kind 7 logs an analytics event only for PointMejin, but opens the
                            // URL for every browser site code.
                            if (siteCd is PointMejin) {
                                val companyId = LinkEventCardId(fragment.pointViewModel.creditCard.cardId)
                                // measureId comes from the TellaDorInfo receiver of apply, while
                                // the card id comes from the view model's credit card.
                                val tenantId = LinkEventMeasureId(measureId)
                                val entryPointCd = LinkEventKind.POINT_MEIJIN_SEAMLESS
                                val sendLinkEventRequest = LinkEventRequest(companyId, tenantId, LinkEventType(entryPointCd))
                                // Logging runs in the view lifecycle scope, so it is cancelled if
                                // the view is destroyed; opening the URL does not wait for it.
                                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.pointViewModel.analytics.logEvent(sendLinkEventRequest, sendLinkEventRequest.params) }
                            }
                            fragment.get<AuthRepository>().openUrl(fragment, seamlessUrl)
                        }
                    }
                }
                Unit
            }
            8 -> {
                val bundle = p2 as Bundle
                bundle.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")?.takeIf { it.siteCd is SiteCd.Browser }?.apply {
                    bundle.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                        (target as MireRexHistoryFragment).get<AuthRepository>().openUrl(target, seamlessUrl)
                    }
                }
                Unit
            }
            13 -> {
                // Kind 13 reads the card with an untyped get and a nullable cast, so a missing key
                // skips the action.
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
                        // Kind 14 handles both browser and WebView site codes; any other site code
                        // leaves the when without acting.
                        siteCd is SiteCd.Browser -> {
                            p2.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                                if (siteCd is PointMejin) {
                                    // The selected card may be null, in which case the event
                                    // carries an empty card id.
                                    val selectedCard = fragment.viewModel.uiState.value.currentCreditCard
                                    val companyId = LinkEventCardId(selectedCard?.cardId.orEmpty())
                                    val tenantId = LinkEventMeasureId(measureId)
                                    val entryPointCd = LinkEventKind.POINT_MEIJIN_SEAMLESS
                                    val sendLinkEventRequest = LinkEventRequest(companyId, tenantId, LinkEventType(entryPointCd))
                                    fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.collectInformationFlow(sendLinkEventRequest) }
                                }
                                fragment.get<AuthRepository>().openUrl(fragment, seamlessUrl)
                            }
                        }
                        // The WebView path needs a WebViewLoginInfo parcel as well; without it no
                        // login screen is launched.
                        siteCd is WebView -> {
                            p2.getParcelable<WebViewLoginInfo>("BUNDLE_KEY_SEAMLESS_WEB_LOGIN")
                                ?.let {
                                    fragment.viewModel.navigator.launchLogin(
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
                // The button id is read as a string and compared with the literal
                // "BUNDLE_KEY_ACTION"; any other value, or none, is ignored.
                if (button == "BUNDLE_KEY_ACTION") {
                    bundle.getString("BUNDLE_KEY_URL")?.let {
                        (target as LinkHandler).open(it)
                    }
                }
                Unit
            }
            // Kind 16 ignores both arguments and just runs the action.
            16 -> {
                (target as DialogResultAction).invoke()
                Unit
            }
            17 -> {
                val bundle = p2 as Bundle
                // getInt returns 0 for a missing key, and 0 is not BUTTON_POSITIVE (-1), so a
                // result without a button id counts as no positive press.
                if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
                    (target as AlertPositiveListener?)?.onPositive()
                }
                Unit
            }
            18 -> {
                val bundle = p2 as Bundle
                // Unlike kind 17, this cast is non-nullable, so a null target throws instead of
                // being skipped.
                if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
                    (target as ErrorPositiveListener).onPositive()
                }
                Unit
            }
            19 -> {
                val bundle = p2 as Bundle
                if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
                    // Kind 19 needs both a positive press and a maintenance link before calling
                    // the listener.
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
                            val homeViewModel = listener.viewModel
                            // The whole home state is replaced with empty card and default utility
                            // states marked as loading, so the screen shows loading before the
                            // reload starts.
                            homeViewModel.state.update {
                                HomeViewState(HomeCardViewState(), HomeUtilityViewState.defaultState(), isLoading = true)
                            }
                            // The reload runs in the view model's scope with the authentication id
                            // from the dialog result.
                            homeViewModel.viewModelScope.launch { homeViewModel.loadText(authenticationId) }
                        }
                    }
                }
                Unit
            }
            21 -> {
                val bundle = p2 as Bundle
                if (bundle.getInt("BUNDLE_KEY_BUTTON_ID") == DialogInterface.BUTTON_POSITIVE) {
                    val listener = target as MireRexExchangeConfirmFragment?
                    if (listener != null) {
                        val fragment = listener
                        // The when has no else, so it covers every TransitionSource value; coming
                        // from gift history yields null, and the confirm screen stays without
                        // navigating.
                        val directions = when (fragment.args.fromType) {
                            TransitionSource.GIFT_HISTORY -> null
                            TransitionSource.POINT_TOP_GIFT_ITEM -> ActionOnlyNavDirections(R.id.action_mireRexExchangeConfirm_to_pointTopGiftItem)
                            TransitionSource.POINT_TOP_GIFT_LIST -> ActionOnlyNavDirections(R.id.action_mireRexExchangeConfirm_to_pointTopGiftList)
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
                    // The link is passed on even when the key is missing, leaving the null case to
                    // the listener.
                    val browserLink = bundle.getString("BUNDLE_KEY_BROWSER_LINK")
                    (target as BrowserLinkListener?)?.onOpenLink(browserLink)
                }
                Unit
            }
            23 -> {
                val bundle = p2 as Bundle
                // data may be null and is passed as-is to onClose.
                val data = bundle.getParcelable<AuthBottomSheetDialogData>("BUNDLE_KEY_BOTTOM_SHEET_DATA")
                val buttonId = bundle.getInt("BUNDLE_KEY_BUTTON_ID")

                val listener = target as AuthBottomSheetListener?
                when (buttonId) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        val browserLink = bundle.getString("BUNDLE_KEY_BROWSER_LINK")
                        // A positive press with a missing or empty link closes the sheet instead
                        // of opening it.
                        when {
                            browserLink.isNullOrEmpty() -> listener?.onClose(data)
                            else -> listener?.onOpenLink(browserLink)
                        }
                    }
                    // Any other button id, such as neutral or the 0 returned for a missing key,
                    // does nothing.
                    DialogInterface.BUTTON_NEGATIVE -> listener?.onClose(data)
                }
                Unit
            }
            26 -> {
                p1 as String
                p2 as List<String>
                (target as HttpRequestBuilder).headers.appendAll(p1, p2)
                Unit
            }
            27 -> {
                // Kind 27 returns the target after checking that it is an Application.
                target as Application
            }
            28 -> {
                val bundle = p2 as Bundle
                // Kind 28 repeats kind 1 for any Fragment rather than one specific screen.
                bundle.getParcelable<TellaDorInfo>("BUNDLE_KEY_SEAMLESS_LOGIN_INFO")?.takeIf { it.siteCd is SiteCd.Browser }?.apply {
                    bundle.getString("BUNDLE_KEY_SEAMLESS_URL")?.let { seamlessUrl ->
                        (target as Fragment).get<AuthRepository>().openUrl(target, seamlessUrl)
                    }
                }
                Unit
            }
            else -> {
                // Every kind without its own branch lands here; a missing payment type skips the
                // action.
                val paymentType = (p2 as Bundle).getString("BUNDLE_KEY_CHANGE_PAYMENT_TYPE")
                paymentType?.let { (target as PaymentTypeChangedAction).invoke(it) }
                Unit
            }
        }
    }
}
