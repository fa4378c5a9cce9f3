/*
 * Click listener for the completion bottom sheet whose behaviour is fixed by the index given at
 * construction. Index 0 navigates to the main menu. Any other index logs a tap event carrying the
 * view model's card id, then navigates to the agreement screen with the card id, brand, credit
 * card and measure id read from the fragment's view model.
 */
package o8

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import jp.branovo.cr.revo.all.complete.RevoAllCompleteBottomSheetDialogFragment
import kotlinx.coroutines.launch
import app.analytics.CardIdEntry
import app.analytics.RevoAllDallaTecTapEvent

class RevoAllCompleteClickHandler(
    private val fragment: RevoAllCompleteBottomSheetDialogFragment,
    private val index: Int
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (index){
            0 -> {
                fragment.findNavController().navigate(
                    RevoAllCompleteBottomSheetDialogFragmentDirections.actionAtoDeRevoAllCompleteToMainMenu()
                )
            }
            else -> {
                // The logging coroutine is launched on the view's lifecycle scope and is not
                // awaited, so the navigation below goes ahead without waiting for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = RevoAllDallaTecTapEvent(
                        CardIdEntry(
                                fragment.viewModel.cardId)
                    )
                    fragment.injected.value.logEvent(
                            event,
                        event.params
                    )
                }
                val args = RevoAllCompleteBottomSheetDialogFragmentDirections
                    .actionAtoDeRevoAllCompleteToDallaTecAgreement(
                        cardId = fragment.viewModel.cardId,
                        cardBrand = fragment.viewModel.cardBrand,
                        creditCard = fragment.viewModel.creditCard,
                        measureId = fragment.viewModel.measureId
                    )
                fragment.findNavController().navigate(args)
            }
        }
    }
}
