/*
 * Collects each SymeVoViewState and sets the views from it in one pass, so the screen shows the
 * latest state. Each flag maps to VISIBLE or GONE on its own, so loading, error and content can be
 * visible at the same time.
 */
package app.split.select

import android.view.View
import app.numeric.formatAmount
import app.symevo.SymeVoViewState
import databinding.FragmentSplitSelectBinding
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.toLocalDate
import jp.branovo.cr.split.select.ui.SymeVoFragment
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Draws the split select screen from its state: loading, error and content by their flags, the
 * payment summary and the statements of the loaded model, the chosen split count, and the next
 * button, which is enabled only while a statement under the limit and a count are chosen.
 */
class SymeVoStateRenderer(
    private val binding: FragmentSplitSelectBinding,
    private val fragment: SymeVoFragment,
    private val adapter: SymeVoChangeStatementCallbackModel,
) : FlowCollector<SymeVoViewState> {
    override suspend fun emit(value: SymeVoViewState) {
        binding.loadingView.visibility = if (value.isLoading) View.VISIBLE else View.GONE
        binding.errorView.visibility = if (value.isVisibleError) View.VISIBLE else View.GONE
        val model = value.symeVoModel
        binding.contentLayout.visibility = if (model != null) View.VISIBLE else View.GONE
        // Text fields keep their previous values while the model is null.
        if (model != null) {
            // The year-month pattern comes from a string resource, and the model's paymentDate is
            // turned into a LocalDate before it is formatted.
            binding.paymentDate.text = DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_year_month))
                .format(model.paymentDate.toLocalDate())
            binding.paymentAmount.text = model.paymentAmount.formatAmount()
            // A null availableSplit or remainingSplit sets the text to null, which a TextView
            // shows as empty.
            binding.availableSplit.text = model.availableSplit?.formatAmount()
            binding.remainingSplit.text = model.remainingSplit?.formatAmount()
            // The whole row list is rebuilt for every state, and each row gets the adapter's
            // shared click listener.
            adapter.update(model.details.map { SymeVoChangeStatementEpoxyModel(it, adapter.onSymeVoChangeStatementClickListener) })
        }
        val times = value.splitTimesModel
        // With no count chosen, the text is cleared; with times of 3, split_count_format is filled
        // in with 3.
        binding.textSplit.text = times?.let { fragment.getString(R.string.split_count_format, it.times) }
        binding.textSplit.setActive(times != null)
        // A chosen statement of 2,000,000 or more shows the limit text and keeps next disabled.
        binding.limitText.visibility = if (value.isPriceUnderLimit) View.GONE else View.VISIBLE
        // Takes canGoNext as the state gives it; the limit and count rules are not combined here.
        binding.buttonNext.isEnabled = value.canGoNext
    }
}
