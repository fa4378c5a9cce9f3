package app.torrivo

import jp.branovo.cr.R
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.binding.TorriVoBinding
import jp.branovo.cr.split.confirm.ui.TorriVoFragment
import app.common2.RefreshEvent
import java.time.format.DateTimeFormatter

class TorriVoStateBinder(
    private val binding: TorriVoBinding,
    private val fragment: TorriVoFragment
) {
    /**
     * Visibility of loading, error and content views follows the state flags independently, so
     * several can show at once.
     */
    fun bind(state: TorriVoViewState) {
        binding.viewLoading.setVisibility(if (state.isLoading) View.VISIBLE else View.GONE)
        binding.viewError.setVisibility(if (state.isVisibleError) View.VISIBLE else View.GONE)
        binding.scrollView.setVisibility(if (state.isVisibleContent) View.VISIBLE else View.GONE)
        val model = state.model
        // Text fields keep their previous values while the model is null.
        if (model != null) {
            binding.claim.text = model.detail.claim
            // Both dates use the same year-month pattern resource, so only year and month are
            // shown.
            binding.dateOfUse.text = DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_year_month))
                .format(model.detail.dateOfUse.parseDate())
            binding.price.text = model.detail.price.toAmountString()
            binding.times.text = (fragment.getString(R.string.split_times, model.count.times))
            binding.paymentDate.text = DateTimeFormatter.ofPattern(fragment.getString(R.string.common_format_year_month))
                .format(model.paymentInfo.paymentDate.parseDate())
            binding.paymentAmount.text = model.paymentInfo.resMoney.toAmountString()
            // Completion is checked only when a model exists, because the complete screen receives
            // the model.
            if (state.isExecuteSplitCompleted) {
                val args = fragment.viewModel.value
                // safeNavigate is used since bind may run again with the completed flag still set.
                fragment.findNavController()
                    .safeNavigate(
                        TorriVoToVelbeTorAction(
                            args.cardId,
                            args.isDallaTecAvailable,
                            args.cardBrand,
                            args.creditCard,
                            model,
                            args.measureId
                        )
                    )
                // Posted after navigation so other screens refresh once the split has been
                // executed.
                fragment.postEvent(RefreshEvent.instance)
            }
        }
    }
}
