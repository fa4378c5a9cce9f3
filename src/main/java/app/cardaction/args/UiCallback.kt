/*
 * Routes one-argument UI events, mostly view clicks, to screen-specific handlers chosen by an
 * integer case number fixed at construction. Each case casts the held target to a fragment, dialog
 * or list-item binder and reads its view model or navigation arguments. It then logs analytics in
 * the view lifecycle scope, navigates, opens an external link, dismisses a dialog or posts a
 * fragment result. Navigation goes through the shared controller held by RequestHelper, and is
 * skipped when that is null, or through the fragment's own NavHostFragment controller. Unlisted
 * case numbers fall through to dismissing a dialog, so each number must be paired with its
 * matching target type.
 */
package app.cardaction.args

import request.RequestHelper
import request.EventBusPoster
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.analytics.CardIdEntry
import app.analytics.LoanConfirmationEvent
import app.ui.navigation.ExternalLinkNavigator
import app.lanrotro.select.ActionLanroTroSelectToLanroTroConfirm
import app.lanrotro.select.SubmitCoroutine
import lanrotro.select.LanroTroSelectViewState
import app.mirerex.nav.ActionMireRexLineupToMireRexExchange
import app.mirerex.nav.MireRexLineupItem
import app.gift.exchange.ActionHistoryToExchangedDetail
import app.gift.exchange.ExchangedGiftItem
import app.gift.lineup.MireRexLineupState
import app.options.PasscodeConfirmViewModel
import app.pointtop.ActionPointTopToMireRexExchange
import app.pointtop.ActionPointTopToRenleLix
import app.pointtop.ActionPointTopToPupTop
import app.pointtop.ElectricityButtonModel as ElectricityButtonBinder
import app.pointtop.logPointTopElectricityEvent
import app.pointtop.ExchangeButtonModel as ExchangeOtherBinder
import app.pointtop.logPointTopExchangeEvent
import app.pointtop.logPointGiftItemTapEvent
import app.pointtop.GiftItem as GiftItemBinder
import app.pointtop.PointTopClickHandler
import app.pointtop.PointTopFragmentArgs
import app.pointtop.LifeChoiceModel as RenleLixBinder
import app.pointtop.logPointTopPupEvent
import app.pointtop.PointMasterModel as SeeMoreBinder
import app.pointtop.logPointTopMeijinEvent
import app.pointtop.ShopItem as ShopItemBinder
import app.common2.AuthRepository
import lorvano.EntryStatus
import org.koin.android.ext.android.get
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import jp.branovo.cr.R
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import jp.branovo.cr.core.utils.BroadCastEvent
import jp.branovo.cr.core.utils.SiteCd.Browser.PointInquiry
import jp.branovo.cr.core.utils.SiteCd.Browser.PointMejin
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import jp.branovo.cr.gift.history.ui.MireRexHistoryHelpDialogFragment
import jp.branovo.cr.gift.lineup.ui.MireRexLineupFragment
import jp.branovo.cr.login.settingpasscodeconfirm.ui.SettingPasscodeConfirmFragment
import jp.branovo.cr.pup.servicedetail.ui.PupServiceDetailFragment
import jp.branovo.cr.pup.top.ui.VelleRixAttentionDialogFragment
import jp.branovo.cr.top.top.ui.TopFragment
import jp.branovo.cr.views.bottommenu.BottomMenuDialogFragment
import jp.branovo.cr.views.bottommenu.BottomMenuResult
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

/** Shared one-argument callback; [caseIndex] selects which handler runs for [target]. */
class UiCallback(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Dispatches on caseIndex; each branch casts target and arg to the types that case expects, so
     * a mismatched pair fails with a ClassCastException. Every case returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        // Case numbers are sparse. 1 to 3, 14, 16 to 25 and anything outside 0 to 28 have no
        // branch of their own and land in the else branch, which expects a View and a
        // VelleRixAttentionDialogFragment.
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val event = arg as BroadCastEvent
                val viewModel = (target as TopFragment).viewModel
                val mutex = viewModel.eventQueue
                // The contains check drops an event equal to one already waiting, so a repeated
                // broadcast is queued once. New events go to the tail, so waiting events keep
                // their arrival order.
                if (!mutex.contains(event)) {
                    mutex.addLast(event)
                }
            }
            4 -> {
                val view = arg as View
                val invokeAccess = target as GiftItemBinder
                val impl = invokeAccess.onClickListener as PointTopClickHandler
                val giftId = invokeAccess.gift.id
                val fragment = impl.fragment
                // Logging is launched in the view lifecycle scope so it is cancelled with the
                // view, and the navigation below does not wait for it to finish.
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.logPointGiftItemTapEvent(giftId) }
                val viewModelOfPointTop = fragment.pointViewModel
                val cardId = viewModelOfPointTop.creditCard.cardId
                val fromType = MireRexExchangeInfoFragmentFromType.POINT_TOP
                // The destination receives the card id from the point view model and the tapped
                // gift's id, tagged with the POINT_TOP origin.
                val direction = ActionPointTopToMireRexExchange(cardId, giftId, fromType)
                val navController = RequestHelper.navController
                // With no shared nav controller available, the tap is logged but does not
                // navigate.
                if (navController != null) {
                    EventBusPoster.navigate(navController, direction)
                }
            }
            5 -> {
                val view = arg as View
                val invokeAccess = target as ShopItemBinder
                val impl = invokeAccess.onClickListener as PointTopClickHandler
                val shopId = invokeAccess.shop.shopId
                val fragment = impl.fragment
                // Only this shop case passes an extra id: the tapped shop's shopId goes along with
                // the PointMejin site code and its CID constant.
                fragment.collectMeasureEvents(PointMejin, CID.TOP_POINT_SHOPS_POINT_MEIJIN, shopId)
            }
            6 -> {
                val view = arg as View
                val invokeAccess = target as ElectricityButtonBinder
                val impl = invokeAccess.onClickListener as PointTopClickHandler
                val fragment = impl.fragment
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.logPointTopElectricityEvent() }
                val pointTopState = fragment.args
                // The card brand from the fragment's arguments picks the page. AMEX cards get a
                // brand-specific link, and every other brand shares one link.
                val url = when (pointTopState.cardBrand) {
                    CardBrand.AMEX ->
                        "https://www.card.example/amex/point/global/save/electricity/index.html"
                    else -> "https://www.card.example/card/point/global/save/electricity/index.html"
                }
                (fragment.get<AuthRepository>() as ExternalLinkNavigator).openUrl(fragment, url)
            }
            7 -> {
                val view = arg as View
                val invokeAccess = target as ExchangeOtherBinder
                val impl = invokeAccess.onClickListener as PointTopClickHandler
                val fragment = impl.fragment
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.logPointTopExchangeEvent() }
                val fragment1 = impl.fragment
                // Unlike the shop case, no extra id is passed here, only the PointInquiry site
                // code and the CID constant.
                fragment1.collectMeasureEvents(PointInquiry, CID.POINT_EXCHANGE_OTHER)
            }
            8 -> {
                val view = arg as View
                val invokeAccess = target as RenleLixBinder
                val impl = invokeAccess.onClickListener as PointTopClickHandler
                val fragment = impl.fragment
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.logPointTopPupEvent() }
                // The safe call yields null when no pointTopModel has been loaded yet, and null
                // then falls to the -1 branch below.
                val entryStatus = fragment.pointViewModel.state.value.pointTopModel?.renleLixStatus
                // CAN_ENTRY becomes 2 and routes to ActionPointTopToRenleLix. SHOULD_START becomes
                // 3 and routes to ActionPointTopToPupTop. Any other status, including null,
                // becomes -1, so the tap is only logged.
                val status = when (entryStatus) { EntryStatus.CAN_ENTRY -> 2; EntryStatus.SHOULD_START -> 3; else -> -1 }
                if (status == 2) {
                    val viewModel = fragment.pointViewModel
                    val cardData1 = viewModel.creditCard
                    val cardBrand1 = fragment.args.cardBrand
                    val fromType1 = PupTopFragmentFromType.POINT_TOP
                    val cardLabel = fragment.args.measureId
                    // Both branches build the same four arguments: the credit card from the view
                    // model, the brand and measure id from the fragment args, and the POINT_TOP
                    // origin. They differ only in the direction type.
                    val direction1 = ActionPointTopToRenleLix(cardData1, cardBrand1, cardLabel, fromType1)
                    val navController = RequestHelper.navController
                    if (navController != null) {
                        EventBusPoster.navigate(navController, direction1)
                    }
                } else if (status == 3) {
                    val viewModel = fragment.pointViewModel
                    val cardData1 = viewModel.creditCard
                    val cardBrand1 = fragment.args.cardBrand
                    val fromType1 = PupTopFragmentFromType.POINT_TOP
                    val cardLabel = fragment.args.measureId
                    val direction1 = ActionPointTopToPupTop(cardData1, cardBrand1, cardLabel, fromType1)
                    val navController = RequestHelper.navController
                    if (navController != null) {
                        EventBusPoster.navigate(navController, direction1)
                    }
                }
            }
            9 -> {
                val view = arg as View
                val invokeAccess = target as SeeMoreBinder
                val impl = invokeAccess.onClickListener as PointTopClickHandler
                val fragment = impl.fragment
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.logPointTopMeijinEvent() }
                val fragment1 = impl.fragment
                fragment1.collectMeasureEvents(PointMejin, CID.TOP_POINT_SEE_MORE_POINT_MEIJIN)
            }
            10 -> {
                val view = arg as View
                val fragment = target as LanroTroSelectFragment
                val cardIdEntry = CardIdEntry(fragment.args.cardId)
                val event = LoanConfirmationEvent(cardIdEntry)
                // The loan confirmation event is submitted in the view lifecycle scope, and
                // navigation below proceeds without waiting for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch { SubmitCoroutine(fragment, event)() }
                // The state is cast directly, so any other state type throws. A null requestAmount
                // stops here after the event is submitted. Otherwise its Int value is passed to
                // the confirm screen together with the card id, origin and measure id.
                val paymentAmountInt = (fragment.viewModel.state.value as LanroTroSelectViewState).requestAmount?.toInt()
                if (paymentAmountInt != null) {
                    val cardId = fragment.args.cardId
                    val fromType = fragment.args.fromType
                    val source = fragment.args.measureId
                    val direction = ActionLanroTroSelectToLanroTroConfirm(cardId, paymentAmountInt, fromType, source)
                    // This case navigates with the fragment's own NavHostFragment controller
                    // instead of the shared RequestHelper controller, so it does not depend on
                    // that controller being set.
                    NavHostFragment.findNavController(fragment).navigate(direction)
                }
            }
            11 -> {
                // The argument is cast to View before the dismiss, so a non-View argument throws
                // before the dialog closes.
                val view = arg as View
                (target as MireRexHistoryHelpDialogFragment).dismiss()
            }
            12 -> {
                val view = arg as View
                val exchangedGiftItem = target as ExchangedGiftItem
                val clickHandler = exchangedGiftItem.onExchangedGiftItemClickListener
                val item = exchangedGiftItem.model
                // The history screen's handler opens the exchanged gift's detail
                // (MireRexHistoryViewModel.onClickGiftHistoryItem).
                clickHandler.onItemClick(item.giftDetailId)
            }
            13 -> {
                val view = arg as View
                val fragment = target as PupServiceDetailFragment
                // Ending the service detail flow is left to the service view model, which is
                // handed the fragment.
                fragment.serviceViewModel.goEnd(fragment)
            }
            15 -> {
                // This case receives the chosen menu tag as a String rather than a clicked View.
                val tag = arg as String
                val dialog = target as BottomMenuDialogFragment
                // The dialog pops itself off the back stack before posting its result.
                NavHostFragment.findNavController(dialog).popBackStack()
                // The result key comes from the view model's tag, so only a listener registered
                // under that key receives the result.
                val key = dialog.viewModel.tag
                val creditCard = dialog.viewModel.creditCard
                // The tapped tag is paired with the dialog's credit card, so the receiver knows
                // which card the menu action applies to.
                val result = BottomMenuResult(tag, creditCard)
                // The receiver must read BUNDLE_KEY_BOTTOM_MENU_CLICK. bundleOf throws
                // IllegalArgumentException unless BottomMenuResult is a type a Bundle accepts,
                // such as Parcelable or Serializable.
                dialog.setFragmentResult(key, bundleOf(Pair("BUNDLE_KEY_BOTTOM_MENU_CLICK", result)))
            }
            26 -> {
                val view = arg as View
                val fragment = target as MireRexLineupFragment
                // uiState.value is cast directly, so a state of any other type throws
                // ClassCastException instead of being ignored.
                val banner = (fragment.viewModel.uiState.value as MireRexLineupState).model
                // Without a loaded lineup the tap does nothing.
                if (banner != null) {
                    val linkUrl = banner.tosUrl
                    // The banner's tosUrl is opened through the fragment's navigator, not through
                    // navigation.
                    fragment.navigator.openUrl(fragment, linkUrl)
                }
            }
            27 -> {
                val view = arg as View
                val giftItem = target as MireRexLineupItem
                // handler is a function value stored on the list item, and it is called with the
                // item's own model.
                val handler = giftItem.handler
                val giftItem1 = giftItem.item
                // The lineup's handler opens the gift's exchange screen
                // (ActionMireRexLineupToMireRexExchange, from MireRexLineupFragment).
                handler(giftItem1)
            }
            28 -> {
                // Here the argument is a dialog result key. Any key other than the wrong-passcode
                // one is ignored, and target is never cast.
                val key = arg as String
                if (key == "TAG_SETTING_PASS_CODE_CONFIRM_WRONG") {
                    val fragment = target as SettingPasscodeConfirmFragment
                    // Reading the view model creates it before navigating.
                    val navigator = fragment.viewModel.navigator
                    // An action-only direction carries no arguments. It targets the passcode
                    // setting destination from passcode confirm.
                    val directions = ActionOnlyNavDirections(R.id.action_passcodeConfirm_to_passcodeSetting)
                    val navController = RequestHelper.navController
                    if (navController != null) {
                        EventBusPoster.navigate(navController, directions)
                    }
                }
            }
            else -> {
                // This is the catch-all for every case number without its own branch; the dialog
                // closes only if arg really is a View.
                val view = arg as View
                (target as VelleRixAttentionDialogFragment).dismiss()
            }
        }
        return Unit
    }
}
