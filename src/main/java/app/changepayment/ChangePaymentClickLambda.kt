/*
 * Dispatches clicks on the change payment screen and results from its bottom sheet, with the
 * behavior chosen by the clickType fixed at construction. Types 0 to 3 each log an analytics event
 * for the credit card's id in the view's lifecycle scope. Each then navigates straight away and
 * does not wait for the log to finish. Types 1 and 3 open the same bottom sheet. Any other type
 * maps a result key to a fragment call launched in that scope, followed by one emit call on
 * paymentViewModel.
 */
package app.changepayment

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.AtodeLanroTroEvent1
import app.analytics.AtodeLanroTroEvent2
import app.analytics.CardIdEntry
import app.analytics.DallatecChangePaymentEvent
import app.analytics.RevoTransactionTypeEvent
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment
import jp.branovo.cr.core.parcelable.ChangePaymentFromType
import jp.branovo.cr.dallatec.changeamount.select.ui.DallaTecChangeAmountFragmentFromType
import kotlinx.coroutines.launch

// Click types 0..3 receive the clicked View; any other type receives the result key of the bottom sheet.
class ChangePaymentClickLambda(
    private val fragment: ChangePaymentFragment,
    private val clickType: Int,
) : (Any) -> Unit {
    /**
     * Types 0 to 3 ignore value. For other types value must be a String, or the cast below throws
     * ClassCastException.
     */
    override fun invoke(value: Any) {
        when (clickType) {
            0 -> {
                // The coroutine is launched in the view's lifecycle scope, so logging is cancelled
                // if the fragment's view is destroyed first, and the navigation below does not
                // wait for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = RevoTransactionTypeEvent(CardIdEntry(fragment.viewModel.creditCard.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
                // A missing change payment model counts as isDallaTec = true.
                val action = HomeDestination.changePaymentToAtoDeSymeVoAction(
                    cardId = fragment.viewModel.creditCard.cardId,
                    isDallaTec = (fragment.paymentViewModel.uiState.state.value
                        .changePaymentModel?.isDallaTec ?: true),
                    cardBrand = fragment.viewModel.cardBrand,
                    creditCard = fragment.viewModel.creditCard,
                    measureId = fragment.viewModel.measureId
                )
                fragment.findNavController().navigate(action)
            }

            1 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = AtodeLanroTroEvent2(CardIdEntry(fragment.viewModel.creditCard.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
                // This differs from type 3 only in the event logged and in sendResultFrom,
                // "TAG_REVO" here and "TAG_LOAN" there; both send results to
                // "TAG_CHANGEPAYMENT_BOTTOMSHEET".
                val action = HomeDestination.changePaymentToBottomSheetDialogAction(
                    sendResultFrom = "TAG_REVO",
                    sendResultTo = "TAG_CHANGEPAYMENT_BOTTOMSHEET"
                )
                fragment.findNavController().navigate(action)
            }

            2 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = AtodeLanroTroEvent1(CardIdEntry(fragment.viewModel.creditCard.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
                // An INFORMATION origin becomes INFORMATION_BY_CHANGE_PAYMENT, and every other
                // origin becomes CHANGE_PAYMENT.
                val action = HomeDestination.changePaymentToDallaTecChangeAmountAction(
                    creditCard = fragment.viewModel.creditCard,
                    fromType = if (fragment.viewModel.fromType == ChangePaymentFromType.INFORMATION) DallaTecChangeAmountFragmentFromType.INFORMATION_BY_CHANGE_PAYMENT else DallaTecChangeAmountFragmentFromType.CHANGE_PAYMENT,
                    measureId = fragment.viewModel.measureId,
                )
                fragment.findNavController().navigate(action)
            }

            3 -> {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val event = DallatecChangePaymentEvent(CardIdEntry(fragment.viewModel.creditCard.cardId))
                    fragment.analyticsTracker.logEvent(event, event.params)
                }
                val action = HomeDestination.changePaymentToBottomSheetDialogAction(
                    sendResultFrom = "TAG_LOAN",
                    sendResultTo = "TAG_CHANGEPAYMENT_BOTTOMSHEET"
                )
                fragment.findNavController().navigate(action)
            }

            else -> {
                // A key that matches none of the four branches does nothing, because this when has
                // no else.
                when (value as String) {
                    "ATO_DE_REVO_SELECT" -> {
                        // retry() starts in the lifecycle scope and the emit runs right after it,
                        // without waiting for retry() to finish.
                        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.retry() }
                        fragment.paymentViewModel.emitNavigatedToLogin()
                    }

                    "ATO_DE_REVO_ALL" -> {
                        // The three remaining keys all launch submit() and differ only in the emit
                        // call made right after the launch.
                        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.submit() }
                        fragment.paymentViewModel.emitNavigatedBack()
                    }

                    "ATO_DE_CARD_LOAN_ALL" -> {
                        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.submit() }
                        fragment.paymentViewModel.emitLoadingStarted()
                    }

                    "ATO_DE_CARD_LOAN_SELECT" -> {
                        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.submit() }
                        fragment.paymentViewModel.emitLoadingFinished()
                    }
                }
            }
        }
    }
}
