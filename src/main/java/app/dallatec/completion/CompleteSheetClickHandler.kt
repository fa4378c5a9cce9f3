/*
 * Handles a click on the registration-complete sheet, branching on the index fixed at
 * construction. Index 0 navigates by a bare action id. Any other index logs a change-suggest
 * analytics event for the card and then opens the change-payment flow with the card, brand,
 * measure id and OTHER as the origin.
 */
package app.dallatec.completion

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.analytics.CardIdEntry
import app.analytics.DallatecRegistrationChangeSuggestEvent
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.dallatec.register.complete.DallaTecRegisterCompleteBottomSheetDialogFragment
import kotlinx.coroutines.launch

internal class CompleteSheetClickHandler(
    private val fragment: DallaTecRegisterCompleteBottomSheetDialogFragment,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (index) {
            0 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(2131296482))
            }
            else -> {
                // The log runs in a coroutine tied to the view lifecycle, so the navigation below
                // does not wait for it, and the log is cancelled if the view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = DallatecRegistrationChangeSuggestEvent(
                        CardIdEntry(fragment.viewModel.creditCard.cardId)
                    )
                    fragment.paymentViewModel.logEvent(event, event.params)
                }
                // When the view model has no measure id, it falls back to the activity intent's
                // extra. Both may be null, and the action accepts null.
                fragment.findNavController().navigate(
                    ActionDallaTecAgreementToChangePayment(
                        fragment.viewModel.creditCard,
                        fragment.viewModel.cardBrand,
                        fragment.viewModel.measureId ?: fragment.requireActivity().intent.getStringExtra(
                            "EXTRA_MEASURE_ID"),
                        ChangePaymentFromType.OTHER
                    )
                )
            }
        }
    }
}
