/*
 * Copies a loan-confirmation view state onto the screen's bound views and leaves the screen once
 * the transfer has completed. Three independent flags set the visibility of the loading, error and
 * content panels, so more than one can show at once. Dates are parsed to LocalDate and then
 * formatted with patterns taken from string resources.
 */
package app.loan.confirm

import app.numeric.formatAmount
import androidx.navigation.fragment.findNavController
import app.common2.RefreshEvent
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.binding.ScreenBindingBase2
import app.loan.confirm2.LoanAllConfirmViewState
import jp.branovo.cr.R
import jp.branovo.cr.loan.all.confirm.ui.LoanAllConfirmFragment
import java.time.format.DateTimeFormatter
import jp.branovo.cr.core.utils.toLocalDate
import request.EventBusPoster

class BindLoanViewsSuspend(
    private val binding: ScreenBindingBase2,
    private val fragment: LoanAllConfirmFragment
) {

    fun bind(viewState: LoanAllConfirmViewState) {
        // ViewModelのloanAllConfirmModelの値を画面パーツに設定する。

        with(binding) {
            val model = viewState.loanAllConfirmModel

            loadingView.visibility = if (viewState.isLoading) android.view.View.VISIBLE else android.view.View.GONE
            errorView.visibility = if (viewState.isVisibleError) android.view.View.VISIBLE else android.view.View.GONE
            scrollContent.visibility = if (viewState.isVisibleContent) android.view.View.VISIBLE else android.view.View.GONE

            // date strings are parsed to LocalDate before formatting
            titleText.text = model?.requestDate?.let {
                // A null model or a null date leaves the text null, so the view shows nothing
                // rather than a placeholder.
                val d = it.toLocalDate()
                DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_year_month)).format(d)
            }

            // A null model leaves both amount texts null rather than a formatted zero.
            valueText.text = model?.let { it.transferLoanAmount.formatAmount() }
            subtitleText.text = model?.let { it.afterLoanBalance.formatAmount() }
            footerText.text = model?.loanClaimMonth?.let {
                val d = it.toLocalDate()
                DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_month_day)).format(d)
            }
            captionText.text = model?.cashingClaimMonth?.let {
                val d = it.toLocalDate()
                DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_month_day)).format(d)
            }

            // Both steps need a non-null model, because the completion action carries it. A
            // completed state with no model neither navigates nor broadcasts.
            if (viewState.isExecuteLoanAllCompleted && model != null) {
                EventBusPoster.navigate(fragment.findNavController(), ActionToLoanAllComplete(model))
                // The broadcast is sent through the application context after the navigate call,
                // under the same completed-with-model condition. Its action comes from a string
                // resource and it carries RefreshEvent.instance under RELOAD_BROADCAST_KEY.
                LocalBroadcastManager.getInstance(fragment.requireContext().applicationContext).sendBroadcast(
                    Intent(fragment.getString(R.string.reload_broadcast)).putExtra("RELOAD_BROADCAST_KEY", RefreshEvent.instance)
                )
            }
        }
    }

}
