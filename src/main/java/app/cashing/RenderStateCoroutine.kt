/*
 * Applies one cashing-select view state to the form bindings: it toggles the loading, error and
 * content views, enables the primary button, fills in the available and remaining amounts, and
 * sets the amount input's error display.
 */
package app.cashing

import app.numeric.formatAmount
import android.view.View
import app.ui.binding.FormPageBindingBase
import jp.branovo.cr.views.common.showInputError
import jp.branovo.cr.R
import jp.branovo.cr.cashing.select.ui.CashingSelectFragment
import app.cashing.select.CashingSelectViewState

suspend fun renderStateCoroutine(
    state: CashingSelectViewState,
    binding: FormPageBindingBase,
    cardAmountBinding: FormPageBindingBase,
    fragment: CashingSelectFragment,
) {
    binding.loadingView.visibility = when {
        state.isLoading -> View.VISIBLE
        else -> View.GONE
    }
    binding.errorView.visibility = when {
        state.isVisibleError -> View.VISIBLE
        else -> View.GONE
    }
    // The three visibility flags are read independently, so this code alone does not prevent
    // loading, error and content showing together.
    binding.scrollContent.visibility = when {
        state.isIdle -> View.VISIBLE
        else -> View.GONE
    }
    binding.buttonPrimary.isEnabled = state.canSubmit

    // A null model or a null amount shows the dash string in place of a formatted amount; the same
    // holds for the remaining amount below.
    val availableCashing = state.cashingSelectConfirmModel?.availableCashing
    binding.titleText.text = when {
        availableCashing != null ->
            fragment.getString(R.string.add_card_finish_message, availableCashing.formatAmount())
        else ->
            fragment.getString(R.string.dash)
    }

    val remainingCashing = state.cashingSelectConfirmModel?.remainingCashing
    binding.messageText.text = when {
        remainingCashing != null ->
            remainingCashing.formatAmount()
        else ->
            fragment.getString(R.string.dash)
    }

    // Missing cashing info takes priority over the over-limit message when both flags are set.
    val messageResId = when {
        state.isMissingCashingInfo -> R.string.cashing_select_missing_cashing_info
        state.isOverLimit -> R.string.cashing_select_over_limit
        else -> null
    }
    // The input error is touched only once an amount exists; the first argument is the inverse of
    // invalid, and with no message id an empty string is passed.
    if (state.requestAmount != null) {
        cardAmountBinding.inputLayout.showInputError(
            !state.invalid,
            messageResId?.let { fragment.getString(it) } ?: "",
            R.color.common_grey,
        )
    }
}
