/*
 * Renders a RevoAllConfirmViewState onto the binding. It sets the loading, error and content
 * visibility first, then fills the payment date, amount and excess from the confirm model. When
 * the state marks the revo-all execution as completed, it navigates to the completion screen using
 * the fragment's args plus the model, then sends a refresh result.
 */
package app.confirm2

import app.numeric.formatAmount
import androidx.core.view.isGone
import androidx.core.view.isVisible
import common.FragmentResults
import common.NavigationExtensions
import app.common2.RefreshEvent
import app.revo.state.RevoAllConfirmViewState
import app.ui.binding.BaseErrorBinding
import java.time.format.DateTimeFormatter
import jp.branovo.cr.revo.all.confirm.ui.RevoAllConfirmFragment
import jp.branovo.cr.core.utils.toLocalDate
import request.EventBusPoster

class ConfirmViewBinder(
    val viewBinding: BaseErrorBinding,
    val binder: RevoAllConfirmFragment
) {
    fun bind(state: RevoAllConfirmViewState) {
        val binding = viewBinding
        binding.loadingView.isVisible = state.isLoading
        binding.errorView.isVisible = state.isVisibleError
        binding.scrollView.isVisible = state.isVisibleContent

        // Visibility is set before this return, so a state without a model still updates the three
        // views and leaves every text untouched.
        val model = state.revoAllConfirmModel ?: return
        // 2131952065 is the year-month date format string
        binding.titleView.text = model.paymentInfo.paymentDate.toLocalDate()
            .format(DateTimeFormatter.ofPattern(binder.getString(2131952065)))
        binding.captionView.text = model.paymentInfo.resMoney.formatAmount()

        val excess = model.paymentInfo.resExcess
        // Without an excess, the excess group is hidden and a plain string fills the footer. With
        // an excess, getText keeps any styling of the footer resource and the formatted excess is
        // shown.
        if (excess == null) {
            binding.footerView.text = binder.getString(2131951795)
            binding.groupResExcess.isGone = true
        } else {
            binding.footerView.text = binder.getText(2131951796)
            binding.groupResExcess.isVisible = true
            binding.detailView.text = excess.formatAmount()
        }

        // This runs on every bind whose state has the flag set, so navigation and the refresh
        // result repeat if such a state is bound again.
        if (state.isExecuteRevoAllCompleted) {
            val argsLazy = binder.argsLazy
            val cardIdArgs = argsLazy.value
            val dallaTecArgs = argsLazy.value
            val cardBrandArgs = argsLazy.value
            val creditCardArgs = argsLazy.value
            val measureIdArgs = argsLazy.value
            val directions = RevoAllCompleteArgs(
                cardId = cardIdArgs.cardId,
                isDallaTecAvailable = dallaTecArgs.isDallaTecAvailable,
                cardBrand = cardBrandArgs.cardBrand,
                creditCard = creditCardArgs.creditCard,
                revoAllConfirmModel = model,
                measureId = measureIdArgs.measureId
            )
            // Navigation happens before the refresh result is sent to the fragment.
            EventBusPoster.navigate(NavigationExtensions.findNavController(binder), directions)
            FragmentResults.sendResult(binder, RefreshEvent.instance)
        }
    }
}
