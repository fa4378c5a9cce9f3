package lanrotro

import app.numeric.formatAmount
import databinding.FormScreenBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import jp.branovo.cr.lanrotro.confirm.ui.LanroTroConfirmFragment
import lanrotro.confirm.LanroTroConfirmViewState
import shared.BusEventHolder
import shared.NavUtils
import shared.RefreshCardLoanStatus
import jp.branovo.cr.core.utils.toLocalDate
import request.EventBusPoster

/**
 * Renders a confirm view state onto the form binding, and navigates to the finish screen once
 * applying is complete.
 */
internal class BindStateCoroutine(
    val binding: FormScreenBinding,
    val fragment: LanroTroConfirmFragment,
) : suspend (LanroTroConfirmViewState) -> Unit {

    override suspend fun invoke(state: LanroTroConfirmViewState) {
        // 0 and 8 are View.VISIBLE and View.GONE, so hidden sections take up no layout space.
        binding.viewLoading.setVisibility(if (state.isLoading) 0 else 8)
        binding.viewError.setVisibility(if (state.isVisibleError) 0 else 8)
        binding.scrollView.setVisibility(if (state.isVisibleContent) 0 else 8)

        val title = (LanroTroConfirmFragment.argsOf(fragment).amount).formatAmount()
        binding.amountText.setText(title)

        val selected = state.lanroTroSelectModel
        val rawDate = selected?.paymentDate
        // With no selected model or no payment date, the date text is set to null.
        val dateText = if (rawDate != null) {
            val date: LocalDate = rawDate.toLocalDate()
            val format = fragment.getString(R.string.common_format_year_month)
            // The year-month pattern comes from resources, so the shown date follows the locale
            // string.
            val formatter = DateTimeFormatter.ofPattern(format)
            formatter.format(date)
        } else {
            null
        }
        binding.paymentDateText.setText(dateText)

        if (state.isApplyLanroTroCompleted) {
            val argsLazy = fragment.argsLazy
            // Navigation and the refresh event happen only when the amount is positive; a
            // completed apply with zero amount stays on this screen.
            if (argsLazy.value.amount > 0) {
                val args = argsLazy.value
                val completeAction = LanroTroCompleteAction(args.amount)
                EventBusPoster.navigate(NavUtils.findNavController(fragment), completeAction)
                // Posted after navigating so that other screens refresh the card loan status.
                BusEventHolder.postEvent(fragment, RefreshCardLoanStatus)
            }
        }
    }
}
