package app.info.ui

import analytics.AppDestination
import analytics.InformationAppDestination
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

/**
 * 画面イベントに応じた処理を行う。
 */
internal suspend fun InformationListFragment.handleScreenEvent(event: ScreenEvent) {
    // The two when blocks run one after the other, so an event could match both; the event types
    // here do not overlap, so each event gets exactly one branch.
    when {
        event is InformationListLoadFailed -> {
            viewModel.showErrorDialog(
                ErrorDialogType.Other(
                    "TAG_INFORMATION_ERROR_OTHER",
                    ErrorDialogData(event.errorEntity.message, cancelable = true)
                )
            )
        }
        event is OpenWebBrowser -> {
            authRepository.openUrl(this, event.url)
        }
        event is OpenWebBrowserFailed -> {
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
            // Any missing piece (information model, transition info or card id) ends handling
            // silently after the card has already been selected.
            val currentInfoModel = viewModel.viewState.value.currentInformationModel ?: return
            val transitionInfo = currentInfoModel.transitionInfo ?: return
            val cardId = viewModel.viewState.value.currentCreditCard?.cardId ?: return
            when (transitionInfo.transitionType) {
                AppDestination.BROWSER -> {
                    val url = transitionInfo.linkUrl

                    url?.let {
                        // Recording runs in its own coroutine, so the browser opens without
                        // waiting for setData to finish.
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
                AppDestination.WEBVIEW -> {
                    val linkUrl = transitionInfo.linkUrl
                    // An empty or null link falls back to the server-supplied site code; if both
                    // are missing, url is null and nothing is recorded or launched.
                    val url = (if (linkUrl.isNullOrEmpty()) {
                        transitionInfo.siteCd?.let {
                            SiteCd.Browser.ServerResponse(it)
                        }
                    } else {
                        SiteCd.WebView.Information(linkUrl)
                    })

                    url?.let {
                        // This records transitionInfo, whereas the browser branch records the url
                        // string.
                        viewLifecycleOwner.lifecycleScope.launch {
                            baASFillIn.setData(
                                cardId,
                                transitionInfo,
                                currentInfoModel,
                                this@handleScreenEvent
                            )
                        }
                        // A null measure id is passed through as is when the activity was started
                        // without the extra.
                        val measureId = requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
                        val shopId = transitionInfo.shopId
                        // targetPath is the raw link, which is null or empty when the site-code
                        // fallback was chosen.
                        val targetPath = transitionInfo.linkUrl
                        // The launch waits until the view is resumed, so a transition requested
                        // while paused runs on return instead of being dropped.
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
                AppDestination.RAKU_PAY -> {
                    when (transitionInfo.appDestination) {
                        // setData is launched before the null checks below, so it runs even when
                        // the card or brand is missing and no navigation happens.
                        InformationAppDestination.UPDATE -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                giftCard.setData(
                                    cardId,
                                    currentInfoModel,
                                    this@handleScreenEvent
                                )
                            }
                            // The card is read again from view state rather than reusing cardId,
                            // because the navigation action needs the whole card and its brand.
                            val creditCard = viewModel.viewState.value.currentCreditCard ?: return
                            val cardBrand = creditCard.cardBrand ?: return
                            viewModel.navigator.navigate(
                                ActionInformationToChangePayment(
                                    creditCard = creditCard,
                                    cardBrand = cardBrand,
                                    fromScreenName = viewModel.fromScreenName,
                                    changePaymentFromType = ChangePaymentFromType.INFORMATION
                                )
                            )
                        }
                        InformationAppDestination.ADD -> {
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

                            viewModel.navigator.navigate(
                                ActionInformationToBorrowing(
                                    creditCard.cardId,
                                    cardBrand,
                                    viewModel.fromScreenName,
                                    BorrowingFromType.INFORMATION
                                )
                            )
                        }
                        InformationAppDestination.AUTH -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                giftCard.setData(
                                    cardId,
                                    currentInfoModel,
                                    this@handleScreenEvent
                                )
                            }
                            viewModel.navigateToCardDetail()
                        }
                        InformationAppDestination.DISPLAY_CHARGE_AMOUNT -> {
                            viewLifecycleOwner.lifecycleScope.launch {
                                giftCard.setData(
                                    cardId,
                                    currentInfoModel,
                                    this@handleScreenEvent
                                )
                            }
                            viewModel.navigateToDallaTecChangeAmount()
                        }
                        InformationAppDestination.BRAND_POINT -> {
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

                            viewModel.navigator.navigate(action)
                        }
                        // The card auth and card info branches only hand the card id and delivery
                        // time to the view model and launch no setData.
                        InformationAppDestination.CARD_AUTH -> {
                            viewModel.setDataForBaas(cardId, currentInfoModel.deliveredAt)
                        }
                        InformationAppDestination.CARD_INFO -> {
                            viewModel.setCardInfoData(cardId, currentInfoModel.deliveredAt)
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
            observeState(event.errorEntity)
        }
        is GetDallaTecStatusFailed -> {
            observeState(event.errorEntity)
        }
        is SeamlessInfoError -> {
            // The forbidden dialog gets the site code and message from the event itself.
            viewModel.showErrorForbiddenDialog(
                event.siteCd,
                event.errorMessage
            )
        }
        else -> {

        }
    }
}
