/*
 * Renders one LanroTroSelectViewState onto the input-form binding. Loading, error and content
 * visibility each follow their own flag, the limit and remaining texts fall back to a placeholder
 * when the model or its value is null, and the input error is updated only when an amount is
 * present.
 */
package app.lanrotro.select

import jp.branovo.cr.R
import android.view.View
import jp.branovo.cr.views.common.showInputError
import app.numeric.formatAmount
import app.ui.binding.InputFormBinding
import lanrotro.select.LanroTroSelectViewState
import jp.branovo.cr.lanrotro.select.ui.LanroTroSelectFragment

/**
 * ViewModelのViewState更新に下記処理を依存させる
 */
class ViewStateUpdateCoroutine(
    private val binding: InputFormBinding,
    private val fragment: LanroTroSelectFragment,
) {

    suspend operator fun invoke(viewState: LanroTroSelectViewState) {
        with(binding) {
            val select = viewState.lanroTroSelectModel
            // The three flags are read independently, so more than one of these views, or none,
            // can be visible at once.
            loadingView.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
            errorView.visibility = if (viewState.isVisibleError) View.VISIBLE else View.GONE
            scrollView.visibility = if (viewState.isIdle) View.VISIBLE else View.GONE
            primaryButton.isEnabled = viewState.isConfirmEnabled

            // With availableLoan 50000, the title is the loan-limit string filled with its
            // formatted amount. A null model or a null availableLoan shows the placeholder.
            titleView.text = select?.availableLoan?.let {
                fragment.getString(R.string.card_loan_select_loan_limit, it.formatAmount())
            } ?: fragment.getString(R.string.card_loan_select_placeholder)

            messageView.text = select?.remainingLoan?.formatAmount()
                ?: fragment.getString(R.string.card_loan_select_placeholder)

            // Unavailable takes precedence over over-limit when both flags are set. With neither
            // flag set there is no message, and an empty string is passed below.
            val errorMessage = when {
                viewState.isLoanUnavailable -> R.string.card_loan_select_error_loan_unavailable
                viewState.isRequestOverLimit -> R.string.card_loan_select_error_over_limit
                else -> null
            }
            // While requestAmount is null, showInputError is not called, so the field's error
            // state is left as it was.
            if (viewState.requestAmount != null) {
                inputLayout.showInputError(
                    !viewState.isConfirmDisabled,
                    errorMessage?.let { fragment.getString(it) } ?: "",
                    R.color.common_grey
                )
            }
        }
    }
}
