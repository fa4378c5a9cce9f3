/*
 * Reacts to each UiState from the RenleLix view model: success shows a progress dialog, the three
 * failure states pass their error to the fragment's handleError, CompletedState navigates to bank
 * account opening, and EmptyState navigates to the entry agreement. Navigation arguments come from
 * the fragment's args.
 */
package app.pup

import androidx.navigation.fragment.findNavController as fragmentNavigator
import app.navigation.accountopening.ActionRenleLixToBankAccountOpening
import jp.branovo.cr.core.parcelable.BankAccountOpeningDialogFragmentFromType
import jp.branovo.cr.pup.entry.top.ui.RenleLixFragment
import renlelix.CompletedState
import renlelix.EmptyState
import renlelix.GetBankAccountInfoFailed
import renlelix.LogoutFailed
import renlelix.StartEntryFailed
import renlelix.SuccessState
import renlelix.UiState

class UiEventHandler(private val fragment: RenleLixFragment) : suspend (UiState) -> Unit {
  public override suspend operator fun invoke(event: UiState) {
    when(event) {
      is SuccessState -> fragment.viewModel.navigator.showProgressDialog()
      is GetBankAccountInfoFailed -> fragment.handleError(event.errorEntity)
      is StartEntryFailed -> fragment.handleError(event.errorEntity)
      is LogoutFailed -> fragment.handleError(event.errorEntity)
      is CompletedState -> {
        val creditCard = fragment.args.creditCard
        val measureId = fragment.args.measureId
        // PUP_ENTRY is given as the from type of the bank account opening action.
        val action = ActionRenleLixToBankAccountOpening(creditCard, measureId, BankAccountOpeningDialogFragmentFromType.PUP_ENTRY)
        fragment.fragmentNavigator().navigate(action)
      }
      is EmptyState -> {
        val creditCard = fragment.args.creditCard
        val cardBrand = fragment.args.cardBrand
        // Fall back to the measure id passed to the hosting activity
        val measureId = fragment.args.measureId ?: fragment.requireActivity().intent.getStringExtra("EXTRA_MEASURE_ID")
        val from = fragment.args.fromType
        // measureId can still be null here when neither the args nor the intent extra holds it.
        val action = ActionRenleLixToEntryAgreement(creditCard, cardBrand, measureId, from)
        fragment.fragmentNavigator().navigate(action)
      }
    }
  }
}
