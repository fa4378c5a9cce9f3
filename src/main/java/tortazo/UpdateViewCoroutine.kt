/*
 * Pushes a simulation view state into the list screen: installment rows go to the adapter as
 * SplitItems, and the totals go into the binding's text views.
 */
package tortazo

import app.numeric.formatAmount
import app.ui.binding.BaseListScreenBinding
import app.soltaria.SoltaRiaViewState
import java.time.format.DateTimeFormatter
import jp.branovo.cr.core.utils.toYearMonth

internal suspend fun updateView(
    state: SoltaRiaViewState,
    binding: BaseListScreenBinding,
    adapter: SimulateAdapter
) {
    // A null simulateModel leaves every view unchanged.
    state.simulateModel?.let { simulateModel ->
        simulateModel.details.takeIf{ it.isNotEmpty() }?.let{ details ->
            adapter.update(details.map { split ->
                SplitItem(split)
            })
        }
        // View names don't describe their content here: emptyText shows the total payment amount,
        // countText the total fee, and detailText the number of payments.
        binding.emptyText.text = simulateModel.totalPaymentAmount.formatAmount()
        binding.countText.text = simulateModel.totalFee.formatAmount()
        binding.detailText.text = simulateModel.numberOfPayments.toString()
        binding.subtitleText.text = simulateModel.finalPaymentMonth.toYearMonth().format(DateTimeFormatter.ofPattern(binding.root.context.getString(2131952061)))
        binding.titleText.text = simulateModel.feeRate
    }
}
