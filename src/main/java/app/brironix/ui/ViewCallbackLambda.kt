/*
 * Dispatches on callbackId to one of many unrelated handlers. Each handler casts target to the
 * object it works on and casts p1 to the argument it expects, such as a clicked View, a Koin
 * Module, a state to copy or an SqlCursor. Most View handlers reach a fragment, binding or view
 * model through target, then navigate, launch a coroutine, open a URL or change view properties,
 * and return Unit. The state cases return a copied state, and the cursor cases return a list of
 * mapped rows or a single mapped row or null. An id with no branch of its own, such as 5, 6, 7, 21
 * or 26, falls through to the push-notification click handler at the end.
 */
package app.brironix.ui

import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.analytics.DallatecAmountChangeEvent
import app.analytics.RakPayAmountChangeRecommendEvent
import app.analytics.BannerIdEntry
import app.analytics.BannerUrlEvent
import app.analytics.CampaignRecommendEvent
import app.analytics.ChangePaymentTopEvent3
import app.analytics.RecommendContentsEntry
import app.analytics.RecommendContentsIdEntry
import app.analytics.MeasureIdEntry
import app.analytics.LoanBannerUrlEvent
import app.analytics.LoanMethodRecommendEvent
import app.analytics.OpenUrlEntry
import app.analytics.RakPayAgreementRecommendEvent
import app.analytics.DallaTecRegisterEvent
import app.analytics.PointTopRecommendEvent
import app.analytics.AppDeQuareVelConfirmEvent2
import app.callbacks.FragmentCallbackLambda
import app.card.ui.InvoiceCardItem
import home.ui.adapter.BannerItem
import home.ui.adapter.HomeUtilityErrorItem
import lanrotro.ConfirmLoadCoroutine
import lanrotro.confirm.confirmLanroTroAction
import app.creditcard.CreditCardExpireDateState
import app.creditcard.MireRexExchangeState
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.ExecutableQuery as ListQuery
import app.cash.sqldelight.ExecutableQuery as TransactionHelperOne
import app.di2.DispatchLambda
import app.di2.ServiceFactory
import renewal.mirerex.RenewalMireRexDetailIdEntity
import mirerex.exchange.nav.ActionMireRexExchangeInfoToMireRexExchangeConfirm
import mirerex.exchange.nav.MireRexExchangeInfoFragmentArgs
import app.holders.ActionCreditExpireDateInputToMireRexExchangedDetail
import app.home.flow.DualMapLoader
import app.home.flow.FlowCollectJob
import app.home.flow.homeRequestCoroutine
import app.home.flow.logChangePaymentTop
import app.home.flow.HomeFragmentCallbacks
import app.home.flow.HomeFragmentSink
import app.home.flow.StreamCollectJob
import app.home.flow.logLoanMethodRecommend
import app.home.flow.logDualSource
import app.home.flow.MapLoader
import app.home.flow.homeReloadCoroutine
import app.input.InputValue
import app.main.MainTab
import app.flow.loadAgreement
import app.push.ui.PushNotificationSettingCoroutine
import app.push.ui.PushNotificationDefaultParamsCoroutine
import app.ui.navigation.ExternalLinkNavigator
import app.recommend.RecommendItem
import app.analytics.RevoSelectConfirmationTapEvent
import app.analytics.CardIdEntry
import app.common2.Analytics
import org.koin.android.ext.android.get
import app.revo.simulate.ActionAtoDeRevoSelectSimulateToAtoDeRevoSelectConfirm
import app.state.StateController
import app.nicos.storage.SecureStorage
import app.nicos.storage.SharedPrefsStore
import app.nicos.token.AccessTokenProvider
import app.ui.binding.BaseDetailScreenBinding
import app.ui.binding.ListScreenBaseBinding
import app.ui.binding.ListScreenBindingBase
import app.benefit.ui.BenefitMenuItem
import app.settings.SettingsManager
import jp.branovo.cr.availableamount.ui.AvailableAmountHelpDialogFragment
import jp.branovo.cr.lanrotro.complete.LanroTroCompleteBottomSheetDialogFragment
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.gift.details.ui.MireRexExchangedDetailFragmentFromType
import jp.branovo.cr.gift.exchange.complete.ui.MireRexExchangeCompleteBottomSheetDialogFragment
import jp.branovo.cr.gift.exchange.ui.MireRexExchangeInfoFragment
import jp.branovo.cr.login.introducepasscode.ui.IntroducePasscodeFragment
import jp.branovo.cr.login.pushnotification.ui.PushNotificationFragment
import jp.branovo.cr.pup.entry.agreement.ui.RenleLixAgreementFragment
import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment
import jp.branovo.cr.revo.select.simulate.RevoSelectSimulateFragment
import jp.branovo.cr.top.settings.passcodeconfirm.ui.PassCodeResettingConfirmFragment
import jp.branovo.cr.views.datepicker.YearMonth
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Click and result callbacks of several screens, selected by [callbackId].
 *
 * This lambda has an erased arity of one.
 */
class ViewCallbackLambda(
    @JvmField val target: Any,
    @JvmField val callbackId: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The result is the value of the chosen branch: Unit for side effects, a new state for 14 and
     * 15, an ArrayList for 27, and a mapped row or null for 28. Neither p1 nor target is checked
     * before a branch casts it, so a mismatched pair for an id throws ClassCastException at that
     * cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (callbackId) {
            0 -> {
                // Cases 0, 11 and 19 share one pattern. The text view in the binding held by
                // target gets an unlimited line count, and the tapped view is set to GONE, so it
                // takes no space and cannot be tapped again.
                val itValue = p1 as View
                (target as ListScreenBaseBinding).labelText.maxLines =
                    Integer.MAX_VALUE
                itValue.setVisibility(View.GONE)
                Unit
            }

            1 -> {
                val itValue = p1 as String
                // The result string is compared by value, so only this dialog tag pops the back
                // stack through the view model's navigator. Any other tag leaves the screen as it
                // is, and the case still returns Unit.
                if (itValue == "TAG_PASS_CODE_RESETTING_CONFIRM_DIALOG") {
                    (target as PassCodeResettingConfirmFragment).viewModel.navigator.popBackStack()
                }
                Unit
            }

            // Registers SecureStorage as a singleton built from the shared prefs store.
            // SettingsManager is also registered as a singleton and bound to AccessTokenProvider,
            // so one instance serves both types.
            2 -> {
                val itValue = p1 as Module
                // The definition is a DispatchLambda with id 0 over the SharedPrefsStore in
                // target, cast to a Koin Definition. The store object is handed over when this
                // module block runs, not when SecureStorage is first resolved.
                itValue.single<SecureStorage>(
                    definition = DispatchLambda(
                        target as SharedPrefsStore,
                        0,
                    ) as Definition<SecureStorage>,
                )
                itValue.single<SettingsManager>(
                    definition = ServiceFactory,
                ) bind AccessTokenProvider::class
                Unit
            }

            3 -> {
                // The input value is passed unchanged to update on the StateController in target,
                // and nothing is returned but Unit.
                val itValue = p1 as InputValue
                (target as StateController).update(itValue)
                Unit
            }

            // Any click on the bound view closes the help dialog, and the clicked View itself is
            // not used.
            4 -> {
                val itValue = p1 as View
                (target as AvailableAmountHelpDialogFragment).dismiss()
                Unit
            }

            8 -> {
                val itValue = p1 as View
                val fragment = target as MireRexExchangeCompleteBottomSheetDialogFragment
                // The gift detail id and origin type come from the sheet's own navigation args and
                // are passed to the action unchanged, so the next screen gets the same values the
                // sheet was opened with.
                val action =
                    ActionCreditExpireDateInputToMireRexExchangedDetail(
                        fragment.args.giftDetailId,
                        fragment.args.fromType,
                    )
                fragment.findNavController().navigate(action)
                Unit
            }

            9 -> {
                val itValue = p1 as View
                val introducePasscodeFragment = target as IntroducePasscodeFragment
                // Navigation goes through the view model's navigator rather than
                // findNavController. The action carries only a destination id and passes no
                // arguments.
                introducePasscodeFragment.viewModel.navigator.navigate(
                    ActionOnlyNavDirections(2131296440),
                )
                Unit
            }

            // The tap log and the agreement coroutine are launched.
            10 -> {
                val itValue = p1 as View
                val fragment = target as RenleLixAgreementFragment
                // The two launches are independent. The first is tied to the view lifecycle and is
                // cancelled when the view is destroyed. postRenleLix runs in viewModelScope and
                // keeps going until the view model is cleared.
                fragment.viewLifecycleOwner.lifecycleScope.launch { loadAgreement(fragment) }
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { viewModel.postRenleLix() }
                Unit
            }

            11 -> {
                // Same as case 0, but it lifts the limit on the description text of a detail
                // binding.
                val itValue = p1 as View
                (target as BaseDetailScreenBinding).descriptionText.maxLines =
                    Integer.MAX_VALUE
                itValue.setVisibility(View.GONE)
                Unit
            }

            12 -> {
                val itValue = p1 as View
                val fragment = target as RevoSelectConfirmFragment
                // The confirm runs in the view model scope, so it can outlive the view.
                val viewModel = fragment.confirmViewModel
                // The transaction is confirmed only when the confirm model holds a transaction id.
                val transactionId = viewModel.state.value.revoSelectConfirmModel?.transactionId
                if (transactionId != null) {
                    viewModel.execute()
                }
                Unit
            }

            13 -> {
                val itValue = p1 as View
                // The card item's click listener must be HomeFragmentCallbacks, because the home
                // fragment's view model is reached through it. loadInvoice is called with true.
                val callbacks = (target as InvoiceCardItem).onCardClickListener as HomeFragmentCallbacks
                callbacks.fragment.viewModel.loadInvoice(true)
                Unit
            }

            // Returns a new state with the exchanged gift's detail id. The input state is left
            // unchanged.
            14 -> {
                val itValue = p1 as MireRexExchangeState
                itValue.copy(
                    exchangedGiftDetailId = (target as RenewalMireRexDetailIdEntity).giftDetailId,
                )
            }

            15 -> {
                // As in case 14, copy leaves p1 as it was and returns a new state. In that state
                // only the expiry date state is replaced, with one wrapping the YearMonth held in
                // target.
                val itValue = p1 as MireRexExchangeState
                itValue.copy(
                    creditCardExpireDateState = CreditCardExpireDateState(target as YearMonth),
                )
            }

            16 -> {
                val itValue = p1 as View
                val bannerItem = target as BannerItem
                // A banner item without a model ignores the click and returns Unit.
                val banner = bannerItem.bannerModel
                if (banner != null) {
                    val hasScore = banner.isRecommendModel
                    val recommendId = banner.id
                    val listener = bannerItem.onBannerClickListener
                    // For a recommend banner, the tapped id is saved and a score is registered,
                    // with no navigation. Any other banner is routed by the ordinal of its
                    // transition type.
                    if (hasScore) {
                        val fragment = (listener as HomeFragmentCallbacks).fragment
                        fragment.viewModel.saveTappedRecommendId(recommendId)
                        fragment.viewModel.registerScore(banner = banner)
                    } else {
                        val callbacks = listener as HomeFragmentCallbacks
                        val transition = banner.transitionInfo
                        val kind = transition.transitionType.ordinal
                        val url = transition.linkUrl
                        val fragment = callbacks.fragment
                        // Ordinal 0 is routed by appDestination in the else branch. Ordinal 1 with
                        // a link URL logs an event and opens the URL. Any other ordinal, or
                        // ordinal 1 with a null URL, does nothing.
                        if (kind != 0) {
                            if (kind == 1 && url != null) {
                                // For a URL banner the measure and recommend contents entries are
                                // null. The event is logged in the view lifecycle scope, and
                                // launch returns at once, so the URL opens without waiting for the
                                // log.
                                val event = BannerUrlEvent(
                                    fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                    OpenUrlEntry(url),
                                    BannerIdEntry(recommendId),
                                    MeasureIdEntry(null),
                                    RecommendContentsIdEntry(null),
                                    RecommendContentsEntry(null),
                                )
                                fragment.viewLifecycleOwner.lifecycleScope.launch { FlowCollectJob(fragment, event)() }
                                (fragment.paymentNavigator as ExternalLinkNavigator).openUrl(fragment, url)
                            }
                        } else {
                            // Only destination ordinals 1 and 8 act. A null destination or any
                            // other ordinal leaves the click without effect. For example, ordinal
                            // 1 logs a loan banner event with the current measure id and the
                            // banner's contents id, then opens the loan method screen.
                            when (transition.appDestination?.ordinal) {
                                1 -> {
                                    val event = LoanBannerUrlEvent(
                                        fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                        OpenUrlEntry(url),
                                        BannerIdEntry(recommendId),
                                        MeasureIdEntry(fragment.viewModel.uiState.value.currentMeasureId),
                                        RecommendContentsIdEntry(banner.contentsId),
                                        RecommendContentsEntry(null),
                                    )
                                    fragment.viewLifecycleOwner.lifecycleScope.launch { StreamCollectJob(fragment, event)() }
                                    fragment.viewModel.openLoanMethod()
                                }

                                // Ordinal 8 handles the banner the same way as a recommend banner:
                                // the tapped id is saved and a score is registered for it.
                                8 -> {
                                    fragment.viewModel.saveTappedRecommendId(recommendId)
                                    fragment.viewModel.registerScore(banner = banner)
                                }
                            }
                        }
                    }
                }
                Unit
            }

            17 -> {
                val itValue = p1 as View
                val item = target as HomeUtilityErrorItem
                val callbacks = item.onUtilityErrorClickListener as HomeFragmentCallbacks
                val errorType = item.homeUtilityType
                val fragment = callbacks.fragment
                // The error item's type picks what is retried. Ordinal 0 calls loadUtilities with
                // true and false, ordinal 1 calls loadPromotions with true, and any other type is
                // ignored.
                when (errorType.ordinal) {
                    0 -> fragment.viewModel.loadUtilities(true, false)
                    1 -> fragment.viewModel.loadPromotions(true)
                }
                Unit
            }

            18 -> {
                val itValue = p1 as View
                // The action holds only a destination id, so no arguments reach the next screen
                // from this sheet.
                val directions = ActionOnlyNavDirections(2131296373)
                (target as LanroTroCompleteBottomSheetDialogFragment).findNavController().navigate(directions)
                Unit
            }

            19 -> {
                // Same as case 0, applied here to the item value text of this list binding.
                val itValue = p1 as View
                (target as ListScreenBindingBase).itemValue.maxLines =
                    Integer.MAX_VALUE
                itValue.setVisibility(View.GONE)
                Unit
            }

            20 -> {
                val itValue = p1 as View
                val item = target as BenefitMenuItem
                val listener = item.onUtilityBenefitClickListener
                // The benefit menu's link URL goes straight to the external link navigator of the
                // home fragment. No analytics event is logged for this click.
                val url = item.benefitMenuModel.linkUrl
                val fragment = (listener as HomeFragmentCallbacks).fragment
                (fragment.paymentNavigator as ExternalLinkNavigator).openUrl(fragment, url)
                Unit
            }

            22 -> {
                val itValue = p1 as View
                val fragment = target as LanroTroConfirmFragment
                // As in case 10, the coroutine built from the fragment stops with the view. The
                // confirm action keeps running in viewModelScope and uses the amount from the
                // screen's navigation args.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = ConfirmLoadCoroutine(fragment),
                )
                val viewModel = fragment.viewModel
                val args = fragment.args
                viewModel.viewModelScope.launch { confirmLanroTroAction(viewModel, args.amount) }
                Unit
            }

            23 -> {
                val itValue = p1 as View
                val fragment = target as MireRexExchangeInfoFragment
                val giftItem = fragment.exchangeViewModel.uiState.value.giftItem
                // The first exchange option marked selected is used. When there is no gift item,
                // no options or no selected one, the click does nothing.
                val giftExchangeInfo = giftItem?.exchangeInfo?.firstOrNull { it.isSelected }
                if (giftExchangeInfo != null) {
                    // Args are read from the fragment's arguments bundle at click time, not from a
                    // stored field.
                    val args = MireRexExchangeInfoFragmentArgs.fromBundle(fragment.requireArguments())
                    val cardId = args.cardId
                    val giftId = args.giftId
                    // The origin of the info screen is mapped to the matching origin of the
                    // exchanged-detail screen. Lineup (and a cancelled card purchase) maps to the
                    // gift list, and point top maps to the gift item.
                    val detailFromType = when (args.fromType) {
                        MireRexExchangeInfoFragmentFromType.DIGITAL_GIFT_LINEUP,
                        MireRexExchangeInfoFragmentFromType.FROM_PURCHASE_CREDIT_CARD_CONFIRMATION_CANCEL -> MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_LIST

                        MireRexExchangeInfoFragmentFromType.POINT_TOP -> MireRexExchangedDetailFragmentFromType.POINT_TOP_GIFT_ITEM
                    }
                    // The action carries the card id and gift id from the args, the chosen
                    // exchange option and the mapped origin type.
                    val action = ActionMireRexExchangeInfoToMireRexExchangeConfirm(
                        cardId,
                        giftId,
                        giftExchangeInfo,
                        detailFromType,
                    )
                    fragment.findNavController().navigate(action)
                }
                Unit
            }

            24 -> {
                val itValue = p1 as View
                val fragment = target as RevoSelectSimulateFragment
                // The tap event is logged in the view lifecycle scope while navigation happens at
                // once. The Analytics instance is fetched from Koin on each click.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = RevoSelectConfirmationTapEvent(CardIdEntry(fragment.args.cardId))
                    fragment.get<Analytics>().logEvent(event, event.params)
                }
                // All six values are copied from the simulate screen's args in order, so the
                // confirm screen receives the same card id, details, availability flag, brand,
                // credit card and measure id.
                val action = ActionAtoDeRevoSelectSimulateToAtoDeRevoSelectConfirm(
                    fragment.args.cardId,
                    fragment.args.details,
                    fragment.args.isDallaTecAvailable,
                    fragment.args.cardBrand,
                    fragment.args.creditCard,
                    fragment.args.measureId,
                )
                fragment.findNavController().navigate(action)
                Unit
            }

            25 -> {
                val itValue = p1 as View
                val recommendItem = target as RecommendItem
                val sink = recommendItem.clickListener as HomeFragmentSink
                val recommend = recommendItem.recommendModel
                val fragment = sink.fragment
                val recommendId = recommend.measureId
                // The measure id is saved as the tapped recommend id for every transition kind,
                // before any routing is decided.
                fragment.viewModel.saveTappedRecommendId(recommendId)
                val transition = recommend.transitionInfo
                val kind = transition.transitionType.ordinal
                // Kind 0 routes inside the app by appDestination. Kind 1 opens the link URL
                // externally when it is not null. Kind 2 opens a browser. Any other kind does
                // nothing after the id is saved.
                if (kind != 0) {
                    val url = transition.linkUrl
                    if (kind != 1) {
                        if (kind == 2) {
                            // A non-empty link URL wins and opens as a recommend web view;
                            // otherwise the site code from the server is used. For example, an
                            // empty URL with a site code gives Browser.ServerResponse, and with
                            // neither the result is null and nothing opens.
                            val siteCd = if (url != null && url.length != 0) {
                                SiteCd.WebView.Recommend(url)
                            } else {
                                transition.siteCd?.let { SiteCd.Browser.ServerResponse(it) }
                            }
                            if (siteCd != null) {
                                fragment.openBrowser(siteCd, CID.RECOMMEND_ITEM, url)
                            }
                        }
                    } else if (url != null) {
                        (fragment.paymentNavigator as ExternalLinkNavigator).openUrl(fragment, url)
                    }
                } else {
                    // A null destination ignores the click. Destination ordinals 0 to 6 each log
                    // an event built from the current card key, measure id, contents id and
                    // contents category, in the view lifecycle scope, and open their screen or
                    // tab.
                    val type = transition.appDestination
                    if (type != null) {
                        val contentsCategory = recommend.content
                        val contents = recommend.contentsId
                        when (type.ordinal) {
                            0 -> {
                                // For ordinals 0, 1 and 2 the open call comes before the event is
                                // built, so the card key is read from uiState after that call. For
                                // 3, 4, 5 and 6 the event is built first.
                                fragment.viewModel.openPointScreen()
                                val event = PointTopRecommendEvent(
                                    fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                    MeasureIdEntry(recommendId),
                                    RecommendContentsIdEntry(contents),
                                    RecommendContentsEntry(contentsCategory),
                                )
                                fragment.viewLifecycleOwner.lifecycleScope.launch(
                                    block = MapLoader(fragment, event),
                                )
                            }

                            1 -> {
                                fragment.viewModel.openLoanMethod()
                                val event = LoanMethodRecommendEvent(
                                    fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                    MeasureIdEntry(recommendId),
                                    RecommendContentsIdEntry(contents),
                                    RecommendContentsEntry(contentsCategory),
                                )
                                fragment.viewLifecycleOwner.lifecycleScope.launch { logLoanMethodRecommend(fragment, event) }
                            }

                            2 -> {
                                fragment.viewModel.openPaymentAgreement()
                                val event = RakPayAgreementRecommendEvent(
                                    fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                    MeasureIdEntry(recommendId),
                                    RecommendContentsIdEntry(contents),
                                    RecommendContentsEntry(contentsCategory),
                                )
                                // Ordinal 2 logs two events through one coroutine: the recommend
                                // event and a register event that carries only the card key.
                                val registerEvent = DallaTecRegisterEvent(
                                    fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                )
                                fragment.viewLifecycleOwner.lifecycleScope.launch { logDualSource(fragment, event, registerEvent) }
                            }

                            3 -> {
                                val event = RakPayAmountChangeRecommendEvent(
                                    fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                    MeasureIdEntry(recommendId),
                                    RecommendContentsIdEntry(contents),
                                    RecommendContentsEntry(contentsCategory),
                                )
                                // Ordinal 3 also pairs the recommend event with an event holding
                                // just the card key. Both go to one loader launched before the
                                // amount change screen opens.
                                val changeEvent = DallatecAmountChangeEvent(
                                    fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                )
                                fragment.viewLifecycleOwner.lifecycleScope.launch(
                                    block = DualMapLoader(fragment, event, changeEvent),
                                )
                                fragment.viewModel.openAmountChange()
                            }

                            4 -> {
                                val event = ChangePaymentTopEvent3(
                                    fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                    MeasureIdEntry(recommendId),
                                    RecommendContentsIdEntry(contents),
                                    RecommendContentsEntry(contentsCategory),
                                )
                                fragment.viewLifecycleOwner.lifecycleScope.launch { logChangePaymentTop(fragment, event) }
                                fragment.viewModel.openChangePaymentTop()
                            }

                            5 -> {
                                val event = CampaignRecommendEvent(
                                    fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                    MeasureIdEntry(recommendId),
                                    RecommendContentsIdEntry(contents),
                                    RecommendContentsEntry(contentsCategory),
                                )
                                fragment.viewLifecycleOwner.lifecycleScope.launch { homeRequestCoroutine(fragment, event) }
                                // The campaign destination switches a tab on the fragment itself
                                // rather than calling an open method on the view model.
                                fragment.selectCampaignTab()
                            }

                            6 -> {
                                val event = AppDeQuareVelConfirmEvent2(
                                    fragment.viewModel.uiState.value.cardViewState.currentCardKey(),
                                    MeasureIdEntry(recommendId),
                                    RecommendContentsIdEntry(contents),
                                    RecommendContentsEntry(contentsCategory),
                                )
                                fragment.viewLifecycleOwner.lifecycleScope.launch { homeReloadCoroutine(fragment, event) }
                                fragment.viewModel.openQuareVel()
                            }

                            7, 9, 10 -> {
                                // Do nothing
                            }

                            // Ordinal 8 only registers a score for the whole recommend model, with
                            // no event logged and no navigation.
                            8 -> {
                                fragment.viewModel.registerScore(recommend = recommend)
                            }
                        }
                    }
                }
                Unit
            }

            // The loop starts before the first row, because next is called before each map.
            // An empty cursor gives an empty list, and each row is mapped once, in cursor order.
            27 -> {
                val itValue = p1 as SqlCursor
                val list = ArrayList<Any?>()
                while (itValue.next().value) {
                    // The mapper of the query in target reads whatever row the cursor is on, so it
                    // must not advance the cursor itself.
                    list.add((target as ListQuery<*>).mapper(itValue))
                }
                list
            }

            28 -> {
                val itValue = p1 as SqlCursor
                val cursor = itValue
                // With no row, the result is null and mapper is never called. With exactly one
                // row, the result is the mapped value. For example, with two rows the first row is
                // mapped, then the second next returns true and check throws IllegalStateException
                // naming the query.
                if (cursor.next().value) {
                    val query = target as TransactionHelperOne<*>
                    query.mapper(itValue).also {
                        // This second next runs only after mapper has read the current row,
                        // because advancing first would make mapper read the wrong row.
                        check(!cursor.next().value) {
                            "ResultSet returned more than 1 row for $query"
                        }
                    }
                } else {
                    null
                }
            }

            else -> {
                val itValue = p1 as View
                val fragment = target as PushNotificationFragment
                fragment.viewLifecycleOwner.lifecycleScope.launch { PushNotificationDefaultParamsCoroutine(fragment) }
                val sdkInt = Build.VERSION.SDK_INT
                // On API level TIRAMISU or later with POST_NOTIFICATIONS denied, the permission is
                // requested. On earlier levels, or when it is already granted, the setting
                // coroutine is launched in viewModelScope with null.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU &&
                    ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        "android.permission.POST_NOTIFICATIONS",
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    val onRequested = FragmentCallbackLambda(fragment, 9)
                    val launcher = fragment.activityResultLauncher
                    // The permission and version checks are made again just before launching, so
                    // the request goes out only while the permission is still denied.
                    if (ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            "android.permission.POST_NOTIFICATIONS",
                        ) == PackageManager.PERMISSION_DENIED &&
                        sdkInt >= Build.VERSION_CODES.TIRAMISU
                    ) {
                        launcher.launch("android.permission.POST_NOTIFICATIONS")
                        // onRequested runs as soon as launch returns, not when the permission
                        // result arrives, because launch only starts the request.
                        onRequested.invoke()
                    }
                } else {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(
                        block = PushNotificationSettingCoroutine(viewModel, null),
                    )
                }
                Unit
            }
        }
    }
}
