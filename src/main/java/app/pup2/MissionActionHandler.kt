/*
 * Turns taps on mission items of the PupTopFragment screen into navigation, analytics and
 * follow-up calls on that fragment. handleTransition makes two independent decisions in sequence:
 * first, by mission group type, it launches a group-specific transition call on the fragment;
 * then, by transition type, it navigates inside the app, opens a browser URL or starts a seamless
 * login. The second step does not wait for coroutines launched in the first. All card, brand and
 * application data comes from the fragment's viewModel and mainViewModel rather than being held
 * here. showMissionDetail opens an attention dialog only when the detail carries a message.
 */
package app.pup2

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.CardIdEntry
import app.analytics.LanroTroPuptopEvent
import app.analytics.DallaTecAgreementEvent
import app.analytics.DallaTecAmountChangeEvent
import app.common2.ParcelableBase
import vellerix.MissionActionListener
import dranodor.AppDestination
import dranodor.MissionGroupType
import dranodor.OpenType
import jp.branovo.cr.R
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFromType
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.pup.top.model.VelleRixDetailModel
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupTransitionInfoModel
import jp.branovo.cr.pup.top.ui.PupTopFragment
import kotlinx.coroutines.launch

/**
 * Every branch goes through fragment.viewLifecycleOwner or findNavController, which throw when the
 * fragment has no view, so callbacks must arrive while the fragment's view exists.
 */
class MissionActionHandler(private val fragment: PupTopFragment) : MissionActionListener {

    /**
     * 「遷移」をタップしたときの処理
     * @param transitionInfoModel 遷移情報
     * @param velleRixModel アクション対象のミッション
     */
    override fun handleTransition(transitionInfoModel: PupTransitionInfoModel, velleRixModel: VelleRixModel) {
        // ミッションタイプによってコール
        when (velleRixModel.missionGroupType) {
            // Launched on the view lifecycle scope, so the call is cancelled if the view is
            // destroyed; group types outside these three skip this step but still reach the
            // transition-type handling below.
            MissionGroupType.MUBK -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.velleRixTransition(mission = velleRixModel, transitionInfo = transitionInfoModel)
            }

            // MUN missions get pupButtonTransition with the same mission and transition arguments
            // as MUBK.
            MissionGroupType.MUN -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.pupButtonTransition(mission = velleRixModel, transitionInfo = transitionInfoModel)

            }

            // NON_FINANCIAL passes only the mission; the transition info is not forwarded.
            MissionGroupType.NON_FINANCIAL -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.velleRixDetailTransition(mission = velleRixModel)
            }

            else -> {}
        }

        // 遷移先によって処理を分岐
        when (transitionInfoModel.transitionType) {
            // APP stays inside the app; appDestination selects the target, and unmatched
            // destinations do nothing.
            OpenType.APP -> {
                when (transitionInfoModel.appDestination) {
                    // Passes the whole creditCard with fromType OTHER, and applicationNumber is
                    // sent as measureId.
                    AppDestination.PAYMENT_CHANGE_TOP -> {
                        with(fragment.mainViewModel) {
                            navigationHost.navigate(
                                ActionPupTopToChangePayment(
                                    creditCard = creditCard,
                                    cardBrand = cardBrand,
                                    measureId = applicationNumber,
                                    fromType = ChangePaymentFromType.OTHER,
                                )
                            )
                        }
                    }

                    // Unlike payment change, only the card's cardId is passed, again with fromType
                    // OTHER.
                    AppDestination.BORROWING_APPLICATION_TOP -> {
                        with(fragment.mainViewModel) {
                            navigationHost.navigate(
                                ActionPupTopToBorrowing(
                                    cardId = creditCard.cardId,
                                    cardBrand = cardBrand,
                                    measureId = applicationNumber,
                                    fromType = BorrowingFromType.OTHER,
                                )
                            )
                        }
                    }

                    // The coroutine is launched for every group type but logs only for MUN;
                    // navigateToDallaTec is called right after launching and does not wait for the
                    // logging.
                    AppDestination.RAKU_PAY_REGISTER -> {
                        // ミッションタイプがMUNの場合はイベントを送信する
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            if (velleRixModel.missionGroupType == MissionGroupType.MUN) {
                                // The card for the event comes from fragment.viewModel, while the
                                // navigation branches read creditCard from mainViewModel.
                                fragment.viewModel.creditCard.run {
                                    val event = DallaTecAgreementEvent(CardIdEntry(cardId))
                                    fragment.analyticsTracker.logEvent(event, event.params)
                                }
                            }
                        }
                        fragment.mainViewModel.navigateToDallaTec()
                    }

                    // Same shape as the registration branch, but logs the amount-change event and
                    // calls navigateToChangeAmount.
                    AppDestination.RAKU_PAY_CHANGE_PAYMENT -> {
                        // ミッションタイプがMUNの場合はイベントを送信する
                        fragment.viewLifecycleOwner.lifecycleScope.launch {
                            if (velleRixModel.missionGroupType == MissionGroupType.MUN) {
                                fragment.viewModel.creditCard.run {
                                    val event = DallaTecAmountChangeEvent(CardIdEntry(cardId))
                                    fragment.analyticsTracker.logEvent(event, event.params)
                                }
                            }
                        }
                        fragment.mainViewModel.navigateToChangeAmount()
                    }

                    // Point top takes the same card, brand and measureId arguments as payment
                    // change, but no fromType.
                    AppDestination.POINT -> {
                        with(fragment.mainViewModel) {
                            navigationHost.navigate(
                                ActionPupTopToPointTop(
                                    creditCard = creditCard,
                                    cardBrand = cardBrand,
                                    measureId = applicationNumber
                                )
                            )
                        }
                    }

                    // If there is no current back stack entry, the null-safe chain skips the clear
                    // and popBackStack still runs.
                    AppDestination.CAMPAIGN -> {
                        // キャンペーンタブの保存状態をクリアしてから戻る
                        fragment.findNavController()
                            .currentBackStackEntry
                            ?.savedStateHandle
                            ?.set("TAG_CAMPAIGN_TAB", null) // クリア
                        // popBackStack's Boolean result is ignored, so an empty back stack leaves
                        // the screen as it is.
                        fragment.findNavController().popBackStack()
                    }

                    // Unlike the DallaTec branches, the MUN check happens before launching, so no
                    // coroutine is started for other group types.
                    AppDestination.BORROWING_CARD_LOAN -> {
                        // ミッションタイプがMUNの場合はイベントを送信する
                        if (velleRixModel.missionGroupType == MissionGroupType.MUN) {
                            // Only MUN starts a coroutine here; the navigation below runs for
                            // every group type.
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                fragment.viewModel.run {
                                    creditCard.run {
                                        val event = LanroTroPuptopEvent(
                                            CardIdEntry(cardId)
                                        )
                                        fragment.analyticsTracker
                                            .logEvent(event, event.params)
                                    }
                                }
                            }
                        }

                        // Navigation takes cardId from mainViewModel's creditCard, not from the
                        // viewModel card used for the event.
                        with(fragment.mainViewModel) {
                            navigationHost.navigate(
                                ActionPupTopToLanroTro(
                                    cardId = creditCard.cardId,
                                    cardBrand = cardBrand,
                                    measureId = applicationNumber,
                                    fromType = LanroTroSelectFromType.PUP_TOP,
                                )
                            )
                        }
                    }

                    // The result is set before navigating; the FragmentManager keeps the latest
                    // result for this key until a listener for it is registered, so the details
                    // screen can read it on arrival.
                    AppDestination.STATEMENT_DETAIL -> {
                        fragment.apply {
                            setFragmentResult(
                                "TAG_DETAILS_TAB",
                                bundleOf(
                                    "TAG_UNCONFIRMED_YEAR_MONTH" to viewModel.creditCard.unConfirmedYearMonth
                                )
                            )

                            // 未確定年月を渡した上で詳細画面に遷移します。
                            findNavController().navigate(R.id.nav_details)
                        }
                    }

                    // No navigation is done here; the group type is handed to
                    // mainViewModel.confirmApplicationResult.
                    AppDestination.RAKU_PAY -> {
                        fragment.mainViewModel.confirmApplicationResult(velleRixModel.missionGroupType)
                    }

                    else -> {}
                }
            }

            // A null linkUrl opens nothing; an empty string is not filtered here, unlike the
            // seamless-login branch.
            OpenType.BROWSER -> {
                transitionInfoModel.linkUrl?.let {
                    fragment.externalLinkNavigator.openUrl(fragment, it)
                }
            }

            // The site target is chosen from linkUrl first, falling back to siteCd.
            OpenType.SEAMLESS_LOGIN -> {
                val linkUrl = transitionInfoModel.linkUrl
                // Example: linkUrl "" with siteCd set gives ServerResponse(siteCd); a non-empty
                // linkUrl gives WebView.PupTop and ignores siteCd; both missing gives null and
                // nothing is launched.
                val siteInstance: ParcelableBase? = if (linkUrl.isNullOrEmpty()) {
                    transitionInfoModel.siteCd?.let {
                        SiteCd.Browser.ServerResponse(it)
                    }
                } else {
                    SiteCd.WebView.PupTop(linkUrl)
                }
                siteInstance?.let {
                    // launchWhenCreated runs the login once the view lifecycle reaches CREATED,
                    // with the view model's current card, the mission CID and shopId.
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        // linkUrl is passed again even when siteCd was chosen, so it may be null
                        // or empty here.
                        PupTopTellaDorCoroutine(
                            fragment,
                            fragment.viewModel.creditCard,
                            it,
                            CID.PUP_TOP_MISSION,
                            transitionInfoModel.shopId,
                            transitionInfoModel.linkUrl
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * ミッション詳細に遷移します。
     */
    override fun showMissionDetail(model: VelleRixDetailModel?) {
        // A null model or a null message returns early, so no dialog is shown.
        val message = model?.message ?: return
        with(fragment.mainViewModel) {
            // The single message is wrapped in a one-element array; title and link are forwarded
            // from the model unchanged.
            navigationHost.navigate(
                ActionPupTopToVelleRixAttentionDialog(
                    messages = arrayOf(message),
                    title = model.title,
                    link = model.linkUrl
                )
            )
        }
    }
}
