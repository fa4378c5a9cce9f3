/*
 * Dispatches a view click by the integer clickType to one of many screens, casting owner to the
 * type each case expects. Several cases rewrite a ViewModel's MutableStateFlow so that only
 * matching entries of a list are selected. Others hide the keyboard and submit a form, pop a
 * bottom sheet and return a fragment result to its opener, start coroutines, or navigate. Any
 * unmatched clickType, including negatives and values above 17, falls into the login-auth submit
 * branch, and an owner of another type throws ClassCastException at its cast.
 */
package app.brironix.ui

import kotlinx.coroutines.launch
import request.RequestHelper
import request.EventBusPoster
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.card.ui.InvoiceCardItem
import app.flow.bind.LoadSplitTimesCoroutine
import app.flow.bind.SelectToConfirmDirections
import app.home.flow.HomeFragmentCallbacks
import app.passcode.ContentHolder
import app.pup2.ActionPupTopToBankAccountOpening
import app.pup2.OnPupContentsClickItem
import app.pup2.PupClickListener
import app.pup2.PupTopContentsModel
import app.pup2.PupTopUpdateCoroutine
import app.dallatec.register.DallaTecAmountBottomMenuDialogFragmentArgs
import app.dallatec.register.DallaTecAmountItem
import app.revo.RevoSelectSelectItem
import app.revo.SelectFragmentCallback
import app.split.select.SymeVoChangeStatementEpoxyModel
import app.split.select.SymeVoFragmentListener
import app.ui.navigation.ExternalLinkNavigator
import app.ui.state.DetailsSortBottomMenuDialogFragmentArgs
import app.ui.state.DetailsSortMenuItem
import mirerex.exchange.nav.MireRexExchangeInfoCallback
import mirerex.exchange.nav.MireRexExchangeInfoItem
import giftexchange.SelectGiftDetailCoroutine
import jp.branovo.bk.openaccount.view.screen.DriverLicenseThicknessScreen
import jp.branovo.bk.openaccount.view.screen.LicenseScreen
import jp.branovo.bk.openaccount.view.screen.LivenessSelfieScreen
import jp.branovo.bk.openaccount.view.screen.SelfieShotScreen
import jp.branovo.bk.sdk.SDKMainActivity
import jp.branovo.cr.addcard.addcard.ui.AddCardFragment
import jp.branovo.cr.appdesplitrevo.select.ui.AppDeQuareVelSelectFragment
import jp.branovo.cr.authentication.login.ui.LoginAuthFragment
import jp.branovo.cr.common.ui.DetailsSortBottomMenuDialogFragment
import jp.branovo.cr.common.ui.DetailsSortMenu
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import jp.branovo.cr.privaza.ui.PrivaZaInfoFragment
import jp.branovo.cr.login.login.ui.LoginFragment
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import jp.branovo.cr.dallatec.register.register.ui.DallaTecAmountBottomMenuDialogFragment
import kotlinx.coroutines.flow.update
import jp.branovo.cr.core.utils.hideKeyboard

/**
 * owner and clickType must be paired at construction. Each clickType casts owner to one concrete
 * type, so a mismatched pair fails only when the view is clicked.
 */
class ClickHandler(
    val owner: Any,
    val clickType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            // Marks only the loan with the clicked id as selected and clears all others, so at
            // most one stays selected; with no briroNix the state stays null.
            0 -> {
                val loanItem = (owner as LoanItem)
                val loanId = loanItem.loan.id
                val listener = (loanItem.listener as SelectFragmentListener)
                // MutableStateFlow.update retries the lambda if the state changed meanwhile, so a
                // concurrent update is not overwritten. Example: loans with ids a, b and c, with b
                // clicked, become isSelected false, true, false.
                listener.fragment.briroNixViewModel.mutableUiState.update { state ->
                    val briroNix = state.briroNix
                    state.copy(
                        briroNix = if (briroNix != null) {
                            briroNix.copy(
                                loans = briroNix.loans.map { loan ->
                                    if (loan.id == loanId) loan.copy(isSelected = true)
                                    else loan.copy(isSelected = false)
                                },
                            )
                        } else {
                            null
                        },
                    )
                }
            }

            1 -> {
                // The value named invoiceCardItem is the item's onCardClickListener cast to
                // HomeFragmentCallbacks, and the click is forwarded to its fragment's ViewModel.
                val invoiceCardItem = (owner as InvoiceCardItem).onCardClickListener as HomeFragmentCallbacks
                invoiceCardItem.fragment.viewModel.onInvoiceCardClick()
            }

            // Hides the keyboard before submit.
            2 -> {
                val fragment = owner as LoginFragment
                fragment.hideKeyboard()
                fragment.submit()
            }

            3 -> {
                val item = owner as RevoSelectSelectItem
                // Same single-selection rewrite as case 0, on revoSelect.details matched by key,
                // with a null revoSelect left null.
                val statementKey = item.details.key
                (item.changeStatementClickListener as SelectFragmentCallback)
                    .fragment.revoSelectViewModel.mutableUiState.update { state ->
                        val revoSelect = state.revoSelect
                        state.copy(
                            revoSelect = if (revoSelect != null) {
                                revoSelect.copy(
                                    details = revoSelect.details.map { model ->
                                        if (model.key == statementKey) model.copy(isSelected = true)
                                        else model.copy(isSelected = false)
                                    },
                                )
                            } else {
                                null
                            },
                        )
                    }
            }

            4 -> {
                val item = owner as MireRexExchangeInfoItem
                val giftSkuId = item.model.giftSkuId
                val viewModel = (item.onGiftItemClickListener as MireRexExchangeInfoCallback).fragment.viewModel
                // Launched in viewModelScope, so the work is tied to the ViewModel rather than the
                // view and is cancelled when the ViewModel is cleared. The trailing null goes
                // straight to the coroutine's constructor.
                viewModel.viewModelScope.launch(block = SelectGiftDetailCoroutine(viewModel, giftSkuId, null))
            }

            5 -> {
                // Forwards the click to SDKMainActivity's static onCancelTapped, passing the
                // activity itself and the clicked view.
                SDKMainActivity.onCancelTapped(owner as SDKMainActivity, view)
            }

            6 -> {
                val fragment = ((owner as OnPupContentsClickItem).listener as PupClickListener).fragment
                val creditCard = fragment.args.creditCard
                val sourceId = fragment.args.sourceId
                // The direction carries the fragment's creditCard and sourceId args, tagged with
                // BankAccountOpeningDialogFragmentFromType.PUP_TOP.
                val direction = ActionPupTopToBankAccountOpening(
                    creditCard,
                    sourceId,
                    BankAccountOpeningDialogFragmentFromType.PUP_TOP,
                )
                // Navigation is skipped silently when RequestHelper.navController is null.
                val navController = RequestHelper.navController
                if (navController != null) {
                    // Navigation goes through EventBusPoster with the shared controller rather
                    // than the fragment's own NavController.
                    EventBusPoster.navigate(navController, direction)
                }
            }

            7 -> {
                val item = owner as PupTopContentsModel
                val fragment = (item.listener as PupClickListener).fragment

                // The coroutine runs on the view lifecycle scope, so it is cancelled if the view
                // is destroyed. The link below opens at once without waiting for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = PupTopUpdateCoroutine(fragment, null))
                // The value of externalLinkUtil is cast to ExternalLinkNavigator, which throws
                // ClassCastException if it holds another type.
                val externalLinkUtil = (fragment.externalLinkUtil.value as ExternalLinkNavigator)
                externalLinkUtil.openUrl(
                    fragment, "https://www.card.example/point/global/save/convenience_store/index.html#apuriLinkParticipatingStores",
                )
            }

            8 -> {
                val fragment = owner as AddCardFragment
                // Same hide-then-submit order as case 2, for AddCardFragment.
                fragment.hideKeyboard()
                fragment.submit()
            }

            9 -> {
                val item = owner as SymeVoChangeStatementEpoxyModel
                // Same single-selection rewrite as case 0, on symeVo.splits matched by key, and a
                // null symeVo stays null.
                val key = item.split.key
                (item.onSymeVoChangeStatementClickListener as SymeVoFragmentListener)
                    .fragment.selectViewModel.mutableUiState.update { state ->
                        val symeVo = state.symeVo
                        state.copy(
                            symeVo = if (symeVo != null) {
                                symeVo.copy(
                                    splits = symeVo.splits.map { split ->
                                        if (split.key == key) split.copy(isSelected = true)
                                        else split.copy(isSelected = false)
                                    },
                                )
                            } else {
                                null
                            },
                        )
                    }
            }

            10 -> {
                val fragment = owner as PrivaZaInfoFragment
                fragment.hideKeyboard()
                // binding!! throws NullPointerException once the binding is null. Clearing focus
                // after hiding the keyboard leaves the username field without focus.
                fragment.binding!!.usernameInput.clearFocus()
            }

            // The sheet is popped before the result is sent under its tag, using the key
            // BUNDLE_KEY_SORT_MENU.
            11 -> {
                val item = owner as DetailsSortMenuItem
                val sheet = (item.clickListener as ContentHolder).target as DetailsSortBottomMenuDialogFragment
                val sortMenuModel: DetailsSortMenu = item.sortMenuModel
                sheet.findNavController().popBackStack()
                // args.tag becomes the request key of the fragment result, so only a listener
                // registered under that tag receives the chosen menu.
                val args = sheet.viewModel.value as DetailsSortBottomMenuDialogFragmentArgs
                sheet.setFragmentResult(
                    args.tag,
                    bundleOf(
                        Pair(
                            "BUNDLE_KEY_SORT_MENU",  // 並べ替えメニュー
                            sortMenuModel,
                        ),
                    ),
                )
            }

            // Cases 12 to 15 each forward the click and its view to one handler on the owning
            // screen.
            12 -> {
                (owner as SelfieShotScreen).onBackClick(view)
            }

            13 -> {
                (owner as DriverLicenseThicknessScreen).onCaptureClick(view)
            }

            14 -> {
                (owner as LicenseScreen).onBackClick(view)
            }

            15 -> {
                (owner as LivenessSelfieScreen).onStartShootingClick(view)
            }

            16 -> {
                val item = owner as DallaTecAmountItem
                val sheet = (item.onAmountClickListener as ContentHolder).target as DallaTecAmountBottomMenuDialogFragment
                val model: DallaTecAmountModel = item.model
                // Same pop-then-return order as case 11. The chosen model goes back under
                // BUNDLE_KEY_RAKU_PAY_AMOUNT_MODEL, keyed by the args' tag.
                sheet.findNavController().popBackStack()
                // Here sheet.viewModel is typed as the args directly, while case 11 reads its
                // value and casts.
                val args: DallaTecAmountBottomMenuDialogFragmentArgs = sheet.viewModel
                sheet.setFragmentResult(
                    args.tag,
                    bundleOf(
                        Pair(
                            "BUNDLE_KEY_RAKU_PAY_AMOUNT_MODEL",
                            model
                        )
                    )
                )
            }

            17 -> {
                val fragment = (owner as AppDeQuareVelSelectFragment)
                val state = fragment.sharedViewModel.uiState.value
                // Nothing happens unless both desiredChangeAmount and paymentMethodModel are set.
                // splitTimesModel is passed without a check.
                if (state.desiredChangeAmount != null) {
                    val model = state.paymentMethodModel
                    if (model != null) {
                        // Loading starts and navigation follows at once without waiting. The
                        // direction therefore carries the splitTimesModel from the state read
                        // before the launch, not what this coroutine loads.
                        fragment.viewLifecycleOwner.lifecycleScope.launch(block = LoadSplitTimesCoroutine(fragment, null))
                        val direction = SelectToConfirmDirections(
                            fragment.viewModel.cardId,
                            fragment.viewModel.yearMonth,
                            fragment.viewModel.measureId,
                            state.desiredChangeAmount,
                            model,
                            state.splitTimesModel,
                            fragment.viewModel.cardBrand,
                        )
                        // Navigation uses the fragment's own NavController, unlike case 6, which
                        // goes through RequestHelper.navController.
                        fragment.findNavController().navigate(direction)
                    }
                }
            }

            else -> {
                // Default branch reached by every unmatched clickType: same hide-then-submit order
                // as case 2, for LoginAuthFragment.
                val fragment = owner as LoginAuthFragment
                fragment.hideKeyboard()
                fragment.submit()
            }
        }
    }

}
