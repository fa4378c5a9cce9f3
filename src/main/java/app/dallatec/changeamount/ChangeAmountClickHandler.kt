/*
 * Routes one UI callback for the change-amount screen to an action chosen by the actionId fixed at
 * construction, so each instance serves a single button or result listener. The type of value
 * depends on actionId: a View for 0 to 5, a TellaDorInfo for 6 to 8, and a DallaTecAmountModel for
 * any other id. A value of the wrong type makes the cast throw. Most branches go through
 * fragment.seamlessViewModel: they update amountStateStore, read amountState, which must hold a
 * ChangeAmountViewState, or call submitChangeAmount.
 */
package app.dallatec.changeamount

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.addcard.finish.ClickHandler
import app.dallatec.changeamount2.AmountModelUpdater
import app.dallatec.changeamount2.ChangeAmountSuspendLambda
import app.dallatec.changeamount2.ChangeAmountViewState
import jp.branovo.cr.core.parcelable.CID
import jp.branovo.cr.core.parcelable.TellaDorInfo
import jp.branovo.cr.core.utils.SiteCd
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragment
import jp.branovo.cr.dallatec.register.register.model.FeeInclusionTypeModel
import jp.branovo.cr.dallatec.register.register.model.DallaTecAmountModel
import kotlinx.coroutines.launch

internal class ChangeAmountClickHandler(
    private val fragment: DallaTecChangeAmountFragment,
    private val actionId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (actionId) {
            0 -> {
                val it = value as View
                // Ids 0 and 1 differ only in the fee inclusion type, WITHIN or WITHOUT, that the
                // store update applies.
                val clickHandler = ClickHandler(FeeInclusionTypeModel.WITHIN, 8)
                fragment.seamlessViewModel.amountStateStore.update(clickHandler)
            }
            1 -> {
                val it = value as View
                val clickHandler = ClickHandler(FeeInclusionTypeModel.WITHOUT, 8)
                fragment.seamlessViewModel.amountStateStore.update(clickHandler)
            }
            2 -> {
                val it = value as View
                // Both help strings are read from the fragment's resources and passed to the help
                // screen as the navigation argument.
                val args = arrayOf(fragment.getString(2131953036), fragment.getString(2131953038))
                fragment.findNavController().navigate(ActionDallaTecChangeAmountToCommonHelp(args))
            }
            3 -> {
                val it = value as View
                val dallaTecAmountModel = (fragment.seamlessViewModel.amountState.value as ChangeAmountViewState).dallaTecAmountModel
                val selectedFeeInclusionTypeModel = (fragment.seamlessViewModel.amountState.value as ChangeAmountViewState).selectedFeeInclusionType
                // Nothing is launched unless both the amount and the selected fee type are set.
                dallaTecAmountModel ?: return
                selectedFeeInclusionTypeModel?: return
                // The analytics event runs in the view lifecycle scope, while the submission below
                // runs in viewModelScope, which is not cancelled when the fragment's view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    SubmitAmountCoroutine(fragment, dallaTecAmountModel)
                }
                fragment.seamlessViewModel.viewModelScope.launch {
                    app.dallatec.changeamount2.ChangeAmountSuspendLambda(dallaTecAmountModel, selectedFeeInclusionTypeModel)
                }
            }
            4 -> {
                val it = value as View
                val dallaTecAmountModel = (fragment.seamlessViewModel.amountState.value as ChangeAmountViewState).dallaTecAmountModel
                // dallaTecAmountModel may be null here. Unlike branch 3, this branch does not guard
                // against it.
                fragment.findNavController().navigate(ActionDallaTecChangeAmount(
                    "TAG_RAKU_PAY_CHANGE_AMOUNT",
                    dallaTecAmountModel
                ))
            }
            5 -> {
                val it = value as View
                val creditCard = fragment.viewModel.creditCard
                // The card is read at click time and handed to SeamlessConfirmCoroutine, which
                // chooses between navigating and submitting.
                fragment.viewLifecycleOwner.lifecycleScope.i { SeamlessConfirmCoroutine(fragment, creditCard, SiteCd.Browser.DallaTec, CID.RAKU_PAY_WITHDRAWAL) }
            }
            6 -> {
                val tellaDorInfo = value as TellaDorInfo
                // Id 6 passes false as the last argument, while ids 7 and 8 pass true.
                fragment.seamlessViewModel.submitChangeAmount(tellaDorInfo.siteCd as SiteCd.Browser, tellaDorInfo.cid, false)
            }
            7 -> {
                val tellaDorInfo = value as TellaDorInfo
                fragment.seamlessViewModel.submitChangeAmount(tellaDorInfo.siteCd as SiteCd.Browser, tellaDorInfo.cid, true)
            }
            8 -> {
                val tellaDorInfo = value as TellaDorInfo
                fragment.seamlessViewModel.submitChangeAmount(tellaDorInfo.siteCd as SiteCd.Browser, tellaDorInfo.cid, true)
            }
            else -> {
                // Any id outside 0 to 8 ends up here and hands the received model to the store
                // through AmountModelUpdater.
                val it = value as DallaTecAmountModel
                val updater = AmountModelUpdater(it, 0)
                fragment.seamlessViewModel.amountStateStore.update(updater)
            }
        }
    }
}
