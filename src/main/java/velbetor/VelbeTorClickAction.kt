/*
 * Handles a click on one of the bottom sheet's buttons, chosen by index. Index 0 and index 1 each
 * navigate by action id with no arguments. Any other index logs a DallaTec guide tap event and
 * navigates to the agreement screen, carrying card data from the fragment's view model.
 */
package velbetor

import jp.branovo.cr.R
import android.view.View

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import jp.branovo.cr.core.parcelable.CardBrand
import jp.branovo.cr.core.parcelable.CreditCard
import jp.branovo.cr.split.complete.VelbeTorBottomSheetDialogFragment

import androidx.lifecycle.lifecycleScope

import app.analytics.CardIdEntry
import app.analytics.SplitDallaTecGuideTapEvent

import kotlinx.coroutines.launch

// One click handler shared by the fragment's buttons; index picks the button.
class VelbeTorClickAction(
    val index: Int,
    private val fragment: VelbeTorBottomSheetDialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_a_to_de_velbeTor_to_splitContractResult))
            }
            1 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_a_to_de_velbeTor_to_sle_card_info))
            }
            else -> {
                // The logging coroutine is bound to the view lifecycle, so it is cancelled if the
                // view is destroyed before it finishes.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    SplitDallaTecGuideTapEvent(CardIdEntry(fragment.viewModel.cardId))
                        .let { fragment.analytics.logEvent(it, it.params) }
                }
                // Values are read from the view model at click time, so the directions carry its
                // state as of this click.
                val cardId: String = fragment.viewModel.cardId
                val cardBrand: CardBrand = fragment.viewModel.cardBrand
                val creditCard: CreditCard = fragment.viewModel.creditCard
                val measureId: String? = fragment.viewModel.measureId
                fragment.findNavController().navigate(
                    ActionAtoDeVelbeTorToDallaTecAgreement(
                        cardId,
                        cardBrand,
                        creditCard,
                        measureId
                    )
                )
            }
        }
    }
}
