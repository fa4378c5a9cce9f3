/*
 * Runs one of many callback bodies chosen by branch, casting owner, payload and the callback
 * argument arg to the types that branch expects. Most branches turn a MaintenanceLinks argument
 * into a maintenance error dialog for one screen, using the ApiException message held in payload,
 * and pass it to that screen's view model or navigator. The other branches handle view clicks,
 * passcode input, HTTP header merging, cancellation, layout placement, call logging, tutorial
 * paging, information links and card registration. Every branch returns Unit. The object keeps no
 * state beyond its three constructor values, so branch must agree with what owner and payload
 * actually are, or a cast throws.
 */
package app.gift.exchange

import request.EventBusPoster
import request.RequestHelper
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import android.view.View
import api.ApiException
import brandmapping.NicosBrandMapper
import cardbrand.BrandItem
import cardbrand.CardBrandAdapter
import cardbrand.CardSettingItem
import cardbrand.SelectCardBrandClickListener
import cardlist.CardListUiState
import cardlist.CardListViewModel
import cardlist.RegisterCardsTask
import cardlist.SaveEntityTask
import cardnavigation.CardNavigator
import cardsetting.CardSettingViewModel
import clientevents.ClientEvents
import collections.IterableSizes
import collections.ListAccess
import common.Event
import androidx.navigation.fragment.findNavController
import common.WebNavigator
import content.OutgoingContent
import directions.ToAddCardDirection
import dispatcher.HandlerDispatcher
import dispatcher.ResumeTask
import entity.CardListEntity
import navigation.GiftDetailDismisser
import headerutil.AppendValuesCallback
import http.Headers
import http.HeadersBuilder
import httpclient.HttpClient
import information.LinkDestination
import information.LinkType
import informationlist.InformationClickListener
import informationlist.InformationViewHolder
import informationlist.OpenCampaignTask
import informationstate.InformationListUiState
import informationstate.OpenCardEvent
import jp.branovo.cr.addcard.addcard.ui.AddCardFragment
import jp.branovo.cr.cashing.confirm.ui.OblaLorFragment
import jp.branovo.cr.cashing.select.ui.CashingSelectFragment
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.core.parcelable.MaintenanceLinks
import jp.branovo.cr.core.parcelable.NicosBrand
import jp.branovo.cr.gift.history.ui.MireRexHistoryFragment
import jp.branovo.cr.gift.lineup.ui.MireRexLineupFragment
import jp.branovo.cr.information.ui.InformationListFragment
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment
import jp.branovo.cr.login.settingpasscode.ui.SettingPasscodeFragment
import jp.branovo.cr.login.settingpasscodeconfirm.ui.SettingPasscodeConfirmFragment
import jp.branovo.cr.login.tutorial.ui.TutorialFragment
import jp.branovo.cr.maintenance.presentation.MaintenanceScreen
import jp.branovo.cr.pup.top.ui.PupTopFragment
import jp.branovo.cr.galvarex.ui.GalvaRexFragment
import jp.branovo.cr.split.confirm.ui.TorriVoFragment
import jp.branovo.cr.split.select.ui.SymeVoFragment
import jp.branovo.cr.views.common.IconSwitchListItemView
import jp.branovo.cr.views.common.NestedSwitchListItemView
import jp.branovo.cr.views.common.SwitchListItemView
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import layout.Placeable
import layout.PlacementScope
import lazyinit.LazyHolder
import listutil.ListLookup
import logging.CallLogger
import menu.MenuAdapter
import menu.MenuViewHolder
import passcodeconfirm.ConfirmPasscodeViewModel
import passcodesetting.SavePasscodeTask
import passcodesetting.SettingPasscodeViewModel
import paymentnavigation.PaymentNavigator
import pupnavigation.PupNavigator
import response.HttpResponse
import text.Texts
import tutorial.FinishTutorialTask
import tutorial.TutorialItem
import tutorial.TutorialPageAdapter
import tutorialstate.CompleteTutorialTask
import tutorialstate.TutorialUiState
import tutorialtype.TutorialButtonType
import ui.GraphicsLayerNode
import ui.LayerNode
import webnavigation.WebNavigatorImpl

/**
 * Click and callback handlers of several screens; [branch] selects which one runs.
 */
class GiftLineupActionHandler(
    val branch: Int,
    val owner: Any,
    val payload: Any,
) : (Any?) -> Any {

    /**
     * The when checks branch from 0 to 28, and the else branch takes any other value, negatives
     * included, so an unexpected number runs the PrivaZaInfoFragment dialog path and fails there
     * unless the casts happen to fit.
     */
    override fun invoke(arg: Any?): Any {
        when (branch) {
            0 -> {
                val it = arg as MaintenanceLinks
                val viewModel = (owner as MireRexHistoryFragment).giftHistoryViewModel
                // The dialog is cancelable, takes its links from arg, and goes through the history
                // view model's navigator rather than the view model itself.
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_DIGITAL_GIFT_HISTORY_ERROR_MAINTENANCE",
                    ErrorDialogData(message = (payload as ApiException).message, cancelable = true),
                    it
                )
                (viewModel.navigator as GiftDetailDismisser).dismiss(maintenance)
                return Unit
            }
            1 -> {
                arg as View
                val listener = (owner as CardBrandAdapter).onGalvaRexClickListener
                val cardType = (payload as BrandItem).brand
                val clickListener = listener as SelectCardBrandClickListener
                val viewModel = clickListener.fragment.viewModel
                // The clicked BrandItem's brand is mapped to a NicosBrand, and the add-card
                // direction carries it together with the finish tag.
                val brand = NicosBrandMapper.toNicosBrand(cardType)
                // The card navigator's transition to the add-card screen follows.
                viewModel.navigator as CardNavigator
                val direction = ToAddCardDirection("TAG_SELECT_CARD_TO_ADD_CARD_FINISH", brand)
                // When RequestHelper has no navController, navigation is skipped and nothing else
                // happens.
                val navController = RequestHelper.navController
                if (navController != null) {
                    EventBusPoster.navigate(navController, direction)
                }
                return Unit
            }
            2 -> {
                arg as View
                val listener = (owner as CardBrandAdapter).onGalvaRexClickListener
                val setting = payload as CardSettingItem
                (listener as SelectCardBrandClickListener).onCardSettingEmail(
                    setting.creditCard,
                    setting.model.hasRegistered
                )
                return Unit
            }
            3 -> {
                val it = arg as MaintenanceLinks
                (owner as GalvaRexFragment).viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        "TAG_SELECT_CARD_ERROR_MAINTENANCE",
                        ErrorDialogData(message = (payload as ApiException).message, cancelable = true),
                        it
                    )
                )
                return Unit
            }
            4 -> {
                // The responseCancelled event is raised only when a Throwable is passed. A null
                // arg does nothing.
                if (arg as Throwable? != null) {
                    (owner as HttpClient).monitor.raise(ClientEvents.responseCancelled, payload as HttpResponse)
                }
                return Unit
            }
            5 -> {
                // Feeds owner's headers and then the outgoing content's headers to
                // AppendValuesCallback over the same builder, so both sets reach one builder in
                // that order.
                val builder = arg as HeadersBuilder
                (owner as Headers).forEach(AppendValuesCallback(builder, 1))
                (payload as OutgoingContent).headers.forEach(AppendValuesCallback(builder, 1))
                return Unit
            }
            6 -> {
                val it = arg as String
                val fragment = owner as SettingPasscodeFragment
                // The counter follows every keystroke, but saving starts only at exactly 4
                // characters. For example, "123" sets the counter to 3 and launches nothing, while
                // "1234" sets it to 4 and launches SavePasscodeTask in the view model scope.
                fragment.binding.passcodeView.setCounter(it.length)
                if (it.length == 4) {
                    val vm = payload as SettingPasscodeViewModel
                    vm.viewModelScope.launch(block = SavePasscodeTask(vm, it, null))
                }
                return Unit
            }
            7 -> {
                arg as View
                (owner as MenuAdapter).onItemClickListener.invoke((payload as MenuViewHolder).menu.tag)
                return Unit
            }
            8 -> {
                val it = arg as MaintenanceLinks
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_CARD_SETTING_ERROR_MAINTENANCE",
                    ErrorDialogData(message = (payload as ApiException).message, cancelable = true),
                    it
                )
                (owner as CardSettingViewModel).showErrorDialog(maintenance)
                return Unit
            }
            9 -> {
                val it = arg as MaintenanceLinks
                val viewModel = (owner as MireRexLineupFragment).lineupViewModel
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_DIGITAL_GIFT_LINE_UP_ERROR_MAINTENANCE",
                    ErrorDialogData(message = (payload as ApiException).message, cancelable = true),
                    it
                )
                (viewModel.navigator as GiftDetailDismisser).dismiss(maintenance)
                return Unit
            }
            10 -> {
                val it = arg as String
                val fragment = owner as SettingPasscodeConfirmFragment
                fragment.binding.passcodeView.setCounter(it.length)
                // The comparison waits for 4 characters. It then uses the view model's passcode
                // and confirmPasscode values, not the entered string directly. If either value is
                // null, passcodeMatched gets nothing. Otherwise it gets an Event holding whether
                // the two are equal: "1234" against "1243" gives false.
                if (it.length == 4) {
                    val vm = payload as ConfirmPasscodeViewModel
                    val input = vm.passcode.d() as String?
                    if (input != null) {
                        val confirmInput = vm.confirmPasscode.d() as String?
                        if (confirmInput != null) {
                            vm.passcodeMatched.i(Event(input == confirmInput))
                        }
                    }
                }
                return Unit
            }
            11 -> {
                val it = arg as MaintenanceLinks
                val viewModel = (owner as PupTopFragment).viewModel
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_PUP_TOP_ERROR_MAINTENANCE",
                    ErrorDialogData(message = (payload as ApiException).message, cancelable = true),
                    it
                )
                (viewModel.navigator as PupNavigator).showErrorDialog(maintenance)
                return Unit
            }
            12 -> {
                arg as View
                val viewIcon = (payload as IconSwitchListItemView).binding.viewIcon
                (owner as (Any?) -> Any?).invoke(viewIcon.visibility == View.VISIBLE)
                return Unit
            }
            13 -> {
                arg as View
                (owner as (Any?) -> Any?).invoke((payload as NestedSwitchListItemView).binding.switchView.isChecked)
                return Unit
            }
            14 -> {
                arg as View
                (owner as (Any?) -> Any?).invoke((payload as SwitchListItemView).binding.switchView.isChecked)
                return Unit
            }
            15 -> {
                val scope = arg as PlacementScope
                val layerBlock = (payload as LayerNode).layerBlock
                // Places owner at offset 0,0 within the given scope, using the layer node's layer
                // block. Branch 16 does the same with a GraphicsLayerNode.
                PlacementScope.placeWithLayer(scope, owner as Placeable, 0, 0, layerBlock, 4)
                return Unit
            }
            16 -> {
                val scope = arg as PlacementScope
                val layerBlock = (payload as GraphicsLayerNode).layerBlock
                PlacementScope.placeWithLayer(scope, owner as Placeable, 0, 0, layerBlock, 4)
                return Unit
            }
            17 -> {
                arg as Throwable?
                val requestLog = (payload as StringBuilder).toString()
                val self = owner as CallLogger
                self.buffer.append(Texts.trim(requestLog).toString()).append('\n')
                self.closeRequestLog()
                return Unit
            }
            18 -> {
                val it = arg as MaintenanceLinks
                val viewModel = (owner as TorriVoFragment).viewModel
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_SPLIT_CONFIRM_ERROR_MAINTENANCE",
                    ErrorDialogData(message = (payload as ApiException).message, cancelable = true),
                    it
                )
                (viewModel.navigator as PaymentNavigator).showError(maintenance)
                return Unit
            }
            19 -> {
                arg as Throwable?
                (owner as HandlerDispatcher).handler.removeCallbacks(payload as ResumeTask)
                return Unit
            }
            20 -> {
                val it = arg as MaintenanceLinks
                val viewModel = (owner as OblaLorFragment).viewModel
                // This is the only maintenance dialog in this handler built with cancelable =
                // false.
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_CASHING_CONFIRM_ERROR_MAINTENANCE",
                    ErrorDialogData(message = (payload as ApiException).message, cancelable = false),
                    it
                )
                (viewModel.navigator as PaymentNavigator).showError(maintenance)
                return Unit
            }
            21 -> {
                arg as View
                val fragment = payload as TutorialFragment
                // Takes the page index from the fragment's current UI state and looks up that item
                // in the adapter's items. The item's button type then decides between finishing
                // and advancing.
                val item = ListLookup.itemAt(
                    (fragment.viewModel.uiState.flow.value as TutorialUiState).page,
                    (owner as TutorialPageAdapter).items
                ) as TutorialItem
                when (item.buttonType) {
                    TutorialButtonType.FINISH -> {
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        // Finishing launches two independent tasks with no ordering between them.
                        // One runs in the view lifecycle scope, which is cancelled with the view,
                        // and the other in the view model scope.
                        viewLifecycleOwner.lifecycleScope.launch(block = FinishTutorialTask(fragment, null))
                        val vm = fragment.viewModel
                        vm.viewModelScope.launch(block = CompleteTutorialTask(vm, null))
                    }
                    else -> {
                        val vm = fragment.viewModel
                        // Advances to the next page atomically.
                        do {
                            val pageState = vm.pageState
                            val state = pageState.value
                            // The loop retries when pageState changed between the read and
                            // compareAndSet. For example, page 2 becomes TutorialUiState(3). The
                            // new state is built from the page alone, so it carries nothing else
                            // over from the old state.
                            val nextIndex = (state as TutorialUiState).page + 1
                        } while (!pageState.compareAndSet(state, TutorialUiState(nextIndex)))
                    }
                }
                return Unit
            }
            22 -> {
                val it = arg as MaintenanceLinks
                (owner as AddCardFragment).viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        "TAG_ADD_CARD_ERROR_MAINTENANCE",
                        ErrorDialogData(message = (payload as ApiException).message, cancelable = true),
                        it
                    )
                )
                return Unit
            }
            23 -> {
                arg as View
                val row = owner as InformationViewHolder
                val listener = row.listener as InformationClickListener
                val informationModel = row.informationModel
                val targetCreditCards = payload as List<*>
                val self = listener.fragment
                val viewModel = self.viewModel
                // First stores the clicked row's information model as selectedInformation,
                // retrying compareAndSet until no concurrent update intervened. The state keeps
                // that selection whatever the link does next.
                do {
                    val uiState = viewModel.uiState
                    val current = uiState.value
                } while (!uiState.compareAndSet(
                        current,
                        (current as InformationListUiState).copy(selectedInformation = informationModel)
                    )
                )

                val link = informationModel.link
                // A null link or an unlisted type does nothing further. CARD sends an
                // OpenCardEvent for the first entry of targetCreditCards. IN_APP campaign links
                // launch OpenCampaignTask and pop back. Other IN_APP links and all EXTERNAL links
                // go through openInformation.
                when (link?.type) {
                    LinkType.CARD -> self.viewModel.sendEvent(
                        OpenCardEvent(ListAccess.first(targetCreditCards) as CreditCard)
                    )
                    LinkType.IN_APP -> {
                        if (link?.destination == LinkDestination.CAMPAIGN) {
                            val viewLifecycleOwner = self.viewLifecycleOwner
                            viewLifecycleOwner.lifecycleScope.launch(block = OpenCampaignTask(targetCreditCards, informationModel, self, null))
                            // The previous back-stack entry is read before popBackStack, while it
                            // is still reachable. With no previous entry, only the pop happens.
                            val previousEntry = self.findNavController().previousBackStackEntry
                            if (previousEntry != null) {
                                // Hands the campaign tab tag back to the previous screen.
                                val savedStateHandle =
                                    previousEntry.savedStateHandleLazy.value as androidx.lifecycle.t0_2?
                                if (savedStateHandle != null) {
                                    savedStateHandle.b(null, "TAG_CAMPAIGN_TAB")
                                }
                            }
                            self.findNavController().popBackStack()
                        } else {
                            InformationListFragment.openInformation(self, targetCreditCards, informationModel)
                        }
                    }
                    LinkType.EXTERNAL -> InformationListFragment.openInformation(self, targetCreditCards, informationModel)
                    else -> {}
                }
                return Unit
            }
            24 -> {
                val it = arg as MaintenanceLinks
                val viewModel = (owner as SymeVoFragment).viewModel
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_SPLIT_SELECT_ERROR_MAINTENANCE",
                    ErrorDialogData(message = (payload as ApiException).message, cancelable = true),
                    it
                )
                (viewModel.navigator as PaymentNavigator).showError(maintenance)
                return Unit
            }
            25 -> {
                val entity = arg as CardListEntity
                // Collects each card id, in card order, into a list sized through IterableSizes.
                // The ids are then registered under the NicosBrand held in payload.
                val ids = ArrayList<String>(IterableSizes.collectionSizeOrDefault(entity.cards, 10))
                for (card in entity.cards) {
                    ids.add(card.id)
                }
                val vm = owner as CardListViewModel
                vm.viewModelScope.launch(block = RegisterCardsTask(payload as NicosBrand, ids, vm, null))
                // Order matters: registration is launched, then isLoading is cleared in a
                // compareAndSet retry loop, then the entity save is launched. Both launches are
                // asynchronous, so isLoading turns false without waiting for either task.
                do {
                    val uiState = vm.uiState
                    val state = uiState.value
                } while (!uiState.compareAndSet(state, (state as CardListUiState).copy(isLoading = false)))
                vm.viewModelScope.launch(block = SaveEntityTask(vm, entity, null))
                return Unit
            }
            26 -> {
                val it = arg as MaintenanceLinks
                val viewModel = (owner as CashingSelectFragment).viewModel
                val maintenance = ErrorDialogType.NeedCallBack.Maintenance(
                    "TAG_CASHING_SELECT_ERROR_MAINTENANCE",
                    ErrorDialogData(message = (payload as ApiException).message, cancelable = true),
                    it
                )
                (viewModel.navigator as PaymentNavigator).showError(maintenance)
                return Unit
            }
            27 -> {
                arg as View
                val fragment = owner as CashingSelectFragment
                // The web navigator is taken from the fragment's lazy holder at click time, and
                // the URL comes from payload. The clicked View is only cast.
                val webNavigator = (fragment.webNavigatorLazy as LazyHolder).value as WebNavigator
                (webNavigator as WebNavigatorImpl).openUrl(fragment, payload as String)
                return Unit
            }
            28 -> {
                val url = arg as String
                // Here the URL comes from arg and the lazy navigator from owner, while payload is
                // the screen passed to openUrl. Both are cast to MaintenanceScreen and need not be
                // the same object.
                val webNavigator =
                    ((owner as MaintenanceScreen).webNavigatorLazy as LazyHolder).value as WebNavigator
                (webNavigator as WebNavigatorImpl).openUrl(payload as MaintenanceScreen, url)
                return Unit
            }
            else -> {
                // Maintenance dialog for the PrivaZa info screen, tagged as input seamless info
                // and shown through its view model.
                val it = arg as MaintenanceLinks
                (owner as PrivaZaInfoFragment).viewModel.showErrorDialog(
                    ErrorDialogType.NeedCallBack.Maintenance(
                        "TAG_INPUT_SEAMLESS_INFO_ERROR_MAINTENANCE",
                        ErrorDialogData(message = (payload as ApiException).message, cancelable = true),
                        it
                    )
                )
                return Unit
            }
        }
    }
}
