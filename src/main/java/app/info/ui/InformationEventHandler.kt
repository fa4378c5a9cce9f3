/*
 * Turns each screen event of the information list into a dialog, a browser launch, error handling
 * or a navigation, and logs an analytics record for each tapped row it acts on. handleScreenEvent
 * runs two when blocks in sequence: the first covers load, browser and maintenance failures, and
 * the second covers card selection and status or seamless errors. A card selection reads the view
 * model's current information model, transition info and card, then branches on the transition
 * type and, for in-app moves, on the destination. Tracking is launched in the view's lifecycle
 * scope and is not awaited, so navigation goes ahead alongside it. Every record goes through the
 * one InformationTapRecorder object, and the arguments passed choose which overload runs.
 */
package app.info.ui

import analytics.OpenMode as AppDestination
import analytics.EntryPoint as InformationAppDestination
import androidx.lifecycle.lifecycleScope
import app.cardinfo.viewmodel.ScreenEvent.CardSelect
import app.cardinfo.viewmodel.ScreenEvent.Empty
import app.cardinfo.viewmodel.ScreenEvent.GetPupStatusFailed
import app.cardinfo.viewmodel.ScreenEvent.GetDallaTecStatusFailed
import app.cardinfo.viewmodel.ScreenEvent.Idle
import app.cardinfo.viewmodel.ScreenEvent.InformationListLoadFailed
import app.cardinfo.viewmodel.ScreenEvent.OpenWebBrowser
import app.cardinfo.viewmodel.ScreenEvent.OpenWebBrowserFailed
import app.cardinfo.viewmodel.ScreenEvent
import app.cardinfo.viewmodel.ScreenEvent.SeamlessInfoError
import app.cardinfo.viewmodel.ScreenEvent.ToPrivaZaInfoFailed
import app.cashing.navaction.ActionInformationToBorrowing
import app.cashing.navaction.ActionInformationToChangePayment
import app.cashing.navaction.ActionInformationToPointTop
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.information.R
import jp.branovo.cr.information.ui.InformationListFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import kotlinx.coroutines.launch
import analytics.InformationModel
import analytics.InformationTransitionInfoModel
import androidx.fragment.app.FragmentActivity
import app.analytics.BrowserUrlEvent
import app.analytics.CampaignDeliveredEvent
import app.analytics.CardIdEntry
import app.analytics.ChangePaymentTopDeliveredEvent
import app.analytics.DeliveredDateEntry
import app.analytics.InformationTellaDorEvent
import app.analytics.LoanMethodSelectionEvent
import app.analytics.MeasureIdEntry
import app.analytics.OpenUrlEntry
import app.analytics.PointTopEvent
import app.analytics.RakPayAgreementInfoTapEvent
import app.analytics.RakPayAmountChangeInfoTapEvent
import app.common2.ParcelableBase
import app.error2.ErrorEntity
import app.holders2.NavActions
import jp.branovo.cr.core.parcelable.TellaDorInfo
import request.RequestHelper

/**
 * 画面イベントに応じた処理を行う。
 */
internal suspend fun InformationListFragment.handleScreenEvent(event: ScreenEvent) {
    // This block matches failures by type and Empty and Idle by equality; an event it does not
    // match falls through, and the second when below is evaluated for every event as well.
    when {
        event is InformationListLoadFailed -> {
            // The load failure dialog shows the error entity's message and can be cancelled; it
            // shares its tag with the two maintenance dialogs below.
            viewModel.showErrorDialog(
                ErrorDialogType.Other(
                    "TAG_INFORMATION_ERROR_OTHER",
                    ErrorDialogData(event.errorEntity.message, cancelable = true)
                )
            )
        }
        event is OpenWebBrowser -> {
            // Opens the event's URL through the fragment's guideNavigator.
            authRepository.openUrl(this, event.url)
        }
        event is OpenWebBrowserFailed -> {
            // Browser and privacy info failures both end in the fragment's handleApiError.
            observeState(event.errorEntity)
        }
        event is ToPrivaZaInfoFailed -> {
            observeState(event.errorEntity)
        }
        // Empty and Idle are compared by equality rather than type, so they are singleton events;
        // Empty shows the pay maintenance message and Idle the point maintenance message, both
        // of them non-cancelable.
        event == Empty -> {
            viewModel.showErrorDialog(
                ErrorDialogType.Other(
                    "TAG_INFORMATION_ERROR_OTHER",
                    ErrorDialogData(getString(R.string.top_raku_pay_maintenance_error), cancelable = false)
                )
            )
        }
        event == Idle -> {
            viewModel.showErrorDialog(
                ErrorDialogType.Other(
                    "TAG_INFORMATION_ERROR_OTHER",
                    ErrorDialogData(getString(R.string.information_pup_maintenance_error), cancelable = false)
                )
            )
        }
    }

    when(event) {
        is CardSelect -> {
            viewModel.onCardSelected(event.creditCard)
            // The model, transition info and card id are read from viewState after onCardSelected
            // is called; if any of them is null, the handler returns with nothing logged and no
            // navigation.
            val currentInfoModel = viewModel.viewState.value.currentInformationModel ?: return
            val transitionInfo = currentInfoModel.transitionInfo ?: return
            val cardId = viewModel.viewState.value.currentCreditCard?.cardId ?: return
            // Transition types other than BROWSER, SEAMLESS_LOGIN and APP do nothing beyond the
            // card selection.
            when (transitionInfo.transitionType) {
                AppDestination.BROWSER -> {
                    val url = transitionInfo.linkUrl

                    // A null link URL skips both the record and the launch; launch returns at
                    // once, so openUrl runs without waiting for the BrowserUrlEvent to be logged.
                    url?.let {
                        viewLifecycleOwner.lifecycleScope.launch {
                            baASFillIn.setData(
                                cardId,
                                it,
                                currentInfoModel,
                                this@handleScreenEvent
                            )
                        }
                        authRepository.openUrl(this, it)
                    }
                }
                AppDestination.SEAMLESS_LOGIN -> {
                    val linkUrl = transitionInfo.linkUrl
                    // A non-empty link URL becomes a WebView information target, and a null or
                    // empty one falls back to the site code as a server response target; with no
                    // site code either, url is null and nothing is logged or opened. For example,
                    // linkUrl "" with a site code present gives SiteCd.Browser.ServerResponse of
                    // that code.
                    val url = (if (linkUrl.isNullOrEmpty()) {
                        transitionInfo.siteCd?.let {
                            SiteCd.Browser.ServerResponse(it)
                        }
                    } else {
                        SiteCd.WebView.Information(linkUrl)
                    })

                    url?.let {
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Passing transitionInfo selects the overload that logs an
                            // InformationTellaDorEvent carrying the link URL as it stands, even
                            // when empty.
                            baASFillIn.setData(
                                cardId,
                                transitionInfo,
                                currentInfoModel,
                                this@handleScreenEvent
                            )
                        }
                        // The measure id comes from the hosting activity's intent extra and is
                        // null when that extra is absent.
                        val measureId = requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
                        val shopId = transitionInfo.shopId
                        val targetPath = transitionInfo.linkUrl
                        // launchWhenResumed holds back the confirm until the view lifecycle is
                        // resumed, while the tracking above starts at once.
                        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                            launchDestination(
                                activity = requireActivity(),
                                targetDestination = it,
                                fromCID = CID.INFORMATION_LIST,
                                fromShopId = shopId,
                                measureId = measureId,
                                targetPath = targetPath
                            )
                        }
                    }
                }
                AppDestination.APP -> {
                    when (transitionInfo.appDestination) {
                        // Each in-app destination launches the three-argument record, which picks
                        // its event from this same appDestination, and then navigates.
                        InformationAppDestination.PAYMENT_CHANGE_TOP -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                giftCard.setData(
                                    cardId,
                                    currentInfoModel,
                                    this@handleScreenEvent
                                )
                            }
                            // A missing card or card brand returns after the record has already
                            // been launched, so the tap is logged with no navigation; a null
                            // navController likewise skips navigation without error.
                            val creditCard = viewModel.viewState.value.currentCreditCard ?: return
                            val cardBrand = creditCard.cardBrand ?: return
                            RequestHelper.navController?.navigate(
                                ActionInformationToChangePayment(
                                    creditCard = creditCard,
                                    cardBrand = cardBrand,
                                    measureId = viewModel.fromScreenName,
                                    fromType = ChangePaymentFromType.INFORMATION
                                )
                            )
                        }
                        InformationAppDestination.BORROWING_APPLICATION_TOP -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                giftCard.setData(
                                    cardId,
                                    currentInfoModel,
                                    this@handleScreenEvent
                                )
                            }
                            val creditCard = viewModel.viewState.value.currentCreditCard
                                ?: return

                            val cardBrand = creditCard.cardBrand
                                ?: return

                            // The borrowing action takes only the card id, where the payment
                            // change and point actions take the whole card.
                            RequestHelper.navController?.navigate(
                                ActionInformationToBorrowing(
                                    creditCard.cardId,
                                    cardBrand,
                                    viewModel.fromScreenName,
                                    BorrowingFromType.INFORMATION
                                )
                            )
                        }
                        InformationAppDestination.RAKU_PAY_REGISTER -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                giftCard.setData(
                                    cardId,
                                    currentInfoModel,
                                    this@handleScreenEvent
                                )
                            }
                            // Card detail and DallaTec amount change are left to the view model,
                            // with no card or brand check here.
                            viewModel.navigateToCardDetail()
                        }
                        InformationAppDestination.RAKU_PAY_CHANGE_PAYMENT -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                giftCard.setData(
                                    cardId,
                                    currentInfoModel,
                                    this@handleScreenEvent
                                )
                            }
                            viewModel.navigateToDallaTecChangeAmount()
                        }
                        InformationAppDestination.POINT -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                giftCard.setData(
                                    cardId,
                                    currentInfoModel,
                                    this@handleScreenEvent
                                )
                            }
                            val creditCard = viewModel.viewState.value.currentCreditCard ?: return
                            val cardBrand = creditCard.cardBrand ?: return
                            val action = ActionInformationToPointTop(
                                creditCard,
                                cardBrand,
                                viewModel.fromScreenName
                            )

                            RequestHelper.navController?.navigate(action)
                        }
                        InformationAppDestination.RAKU_PAY -> {
                            // Stops here: setDataForBaas would run the listed CardAuthFlow, written against
                            // another version's DallaTec status (screenType, applicationStatus).
                            // viewModel.setDataForBaas(cardId, currentInfoModel.deliveredAt)
                        }
                        InformationAppDestination.PUP -> {
                            // Stops here: setCardInfoData would run the listed LoadCardInfo, written against
                            // another version's PUP status use case (PupStatusParams, toEntity, pupError).
                            // viewModel.setCardInfoData(cardId, currentInfoModel.deliveredAt)
                        }
                        else -> {

                        }
                    }
                }
                else -> {

                }
            }
        }
        is GetPupStatusFailed -> {
            // PUP and DallaTec status failures go to handleApiError, as the browser failures do.
            observeState(event.errorEntity)
        }
        is GetDallaTecStatusFailed -> {
            observeState(event.errorEntity)
        }
        is SeamlessInfoError -> {
            // A seamless info error shows the forbidden dialog with the site code and message that
            // the event carries.
            viewModel.showErrorForbiddenDialog(
                event.siteCd,
                event.errorMessage
            )
        }
        else -> {

        }
    }
}

// Members of the other fragment version that the handler calls (RULINGS.md 1 and 2): the link
// opener is the fragment's guideNavigator, an error goes to handleApiError.
private val InformationListFragment.authRepository get() = guideNavigator

private fun InformationListFragment.observeState(error: ErrorEntity) = handleApiError(error)

// baASFillIn and giftCard stand nowhere: each records the tap of an information row with the
// tracking event of the place it opens (the events with the INFORMATION_LIST_ITEM tap point).
private val baASFillIn = InformationTapRecorder
private val giftCard = InformationTapRecorder

/**
 * Holds no state; each setData overload builds one event from the card id and the row's delivery
 * date and measure id, then logs it with that event's own params.
 */
private object InformationTapRecorder {
    suspend fun setData(cardId: String, url: String, model: InformationModel, fragment: InformationListFragment) {
        // For a browser row, the URL logged is the one that is actually opened.
        val event = BrowserUrlEvent(CardIdEntry(cardId), OpenUrlEntry(url), DeliveredDateEntry(model.deliveredAt), MeasureIdEntry(model.measureId))
        fragment.analyticsTracker.logEvent(event, event.params)
    }

    suspend fun setData(cardId: String, info: InformationTransitionInfoModel, model: InformationModel, fragment: InformationListFragment) {
        val event = InformationTellaDorEvent(CardIdEntry(cardId), OpenUrlEntry(info.linkUrl), DeliveredDateEntry(model.deliveredAt), MeasureIdEntry(model.measureId))
        fragment.analyticsTracker.logEvent(event, event.params)
    }

    suspend fun setData(cardId: String, model: InformationModel, fragment: InformationListFragment) {
        val card = CardIdEntry(cardId)
        val date = DeliveredDateEntry(model.deliveredAt)
        val measure = MeasureIdEntry(model.measureId)
        // The event follows the row's own appDestination; a null transition info or any
        // destination not listed, such as RAKU_PAY or PUP, returns before logging. CAMPAIGN has an
        // event here although the handler has no APP branch for it.
        val event = when (model.transitionInfo?.appDestination) {
            InformationAppDestination.PAYMENT_CHANGE_TOP -> ChangePaymentTopDeliveredEvent(card, date, measure)
            InformationAppDestination.BORROWING_APPLICATION_TOP -> LoanMethodSelectionEvent(card, date, measure)
            InformationAppDestination.RAKU_PAY_REGISTER -> RakPayAgreementInfoTapEvent(card, date, measure)
            InformationAppDestination.RAKU_PAY_CHANGE_PAYMENT -> RakPayAmountChangeInfoTapEvent(card, date, measure)
            InformationAppDestination.POINT -> PointTopEvent(card, date, measure)
            InformationAppDestination.CAMPAIGN -> CampaignDeliveredEvent(card, date, measure)
            else -> return
        }
        fragment.analyticsTracker.logEvent(event, event.params)
    }
}

// launchDestination stands nowhere. The fragment registers TAG_INFORMATION_SEAMLESS_CONFIRM, whose
// answer runs the view model's executeTellaDor, and nothing opened it: this opens that confirm for
// the selected card and the tapped row's site (a reading).
@Suppress("UNUSED_PARAMETER")
private fun InformationListFragment.launchDestination(
    activity: FragmentActivity,
    targetDestination: ParcelableBase,
    fromCID: CID,
    fromShopId: Int?,
    measureId: String?,
    targetPath: String?,
) {
    // With no current card, nothing opens.
    val card = viewModel.viewState.value.currentCreditCard ?: return
    // Card, target, source CID, shop id and measure id travel together in one TellaDorInfo; a null
    // navController opens nothing.
    RequestHelper.navController?.navigate(
        NavActions.seamlessInfoAction("TAG_INFORMATION_SEAMLESS_CONFIRM", TellaDorInfo(card, targetDestination, fromCID, fromShopId, measureId))
    )
}
