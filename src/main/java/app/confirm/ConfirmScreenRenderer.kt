/*
 * Applies a confirm view state to the detail screen binding: it toggles the loading, error and
 * content views, fills the selection and payment fields from whichever models are present, and
 * navigates to the completion screen once the apply has finished. Dates use a year-month pattern
 * read from resources, and amounts go through formatAmount.
 */
package app.confirm

import app.numeric.formatAmount
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.common2.RefreshEvent
import app.common2.post
import app.revo.confirm.RevoSelectConfirmViewState
import app.ui.binding.DetailScreenBindingBase
import jp.branovo.cr.R
import jp.branovo.cr.revo.select.confirm.ui.RevoSelectConfirmFragment
import java.time.format.DateTimeFormatter
import jp.branovo.cr.core.utils.toLocalDate
import request.EventBusPoster

internal fun renderConfirmScreen(
    fragment: RevoSelectConfirmFragment,
    binding: DetailScreenBindingBase,
    viewState: RevoSelectConfirmViewState
) {
    // The three flags are applied independently, so the view state alone decides which combination
    // of views is visible.
    binding.viewLoading.isVisible = viewState.isLoading
    binding.viewError.isVisible = viewState.isVisibleError
    binding.scrollView.isVisible = viewState.isVisibleContent

    // Fields are written only when a model is present, so a null model leaves the previous text in
    // place.
    viewState.selectDetailsModel?.also {
        binding.claim.text = it.claim
        val date = it.dateOfUse.toLocalDate()
        val formatterRequired = DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_year_month))
        binding.dateOfUse.text = date.format(formatterRequired)
        binding.price.text = it.price.formatAmount()
    }
    viewState.confirmModel?.also {
        val date = it.paymentInfo.paymentDate.toLocalDate()
        val formatterRequired = DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_year_month))
        binding.paymentDate.text = date.format(formatterRequired)
        binding.resMoney.text = it.paymentInfo.resMoney.formatAmount()
        val resExcess = it.paymentInfo.resExcess
        // With no excess, the label switches to the margin text and the value group is hidden.
        // Otherwise getText keeps any styling in the resource text and the value row is shown.
        when (resExcess) {
            null -> {
                binding.resExcessLabel.text = fragment.getString(R.string.shinsei_margin)
                binding.groupResExcess.visibility = View.GONE
            }
            else -> {
                binding.resExcessLabel.text = fragment.getText(R.string.revo_select_confirm_res_excess_recall_money_with_underbar)
                binding.groupResExcess.visibility = View.VISIBLE
                binding.resExcessValue.text = resExcess.formatAmount()
            }
        }

        // This check sits inside the confirmModel block because the model is passed on as
        // revoApplyModel, so completion navigates only when confirmModel is non-null.
        if (viewState.isExecuteRevoSelectCompleted) {
            // Each argument cast throws ClassCastException if the fragment's held value is not
            // RevoSelectConfirmFragmentArgs.
            val revoSelectComplete = ActionAtoDeRevoSelectConfirmToAtoDeRevoSelectComplete(
                cardId = (fragment.fragmentViewModel.value as RevoSelectConfirmFragmentArgs).cardId,
                isDallaTecAvailable = (fragment.fragmentViewModel.value as RevoSelectConfirmFragmentArgs).isDallaTecAvailable,
                cardBrand = (fragment.fragmentViewModel.value as RevoSelectConfirmFragmentArgs).cardBrand,
                creditCard = (fragment.fragmentViewModel.value as RevoSelectConfirmFragmentArgs).creditCard,
                revoApplyModel = it,
                measureId = (fragment.fragmentViewModel.value as RevoSelectConfirmFragmentArgs).measureId
            )
            EventBusPoster.navigate(fragment.findNavController(), revoSelectComplete)
            fragment.post(RefreshEvent)
        }
    }
}
