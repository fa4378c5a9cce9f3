package app.revo.allselect

import jp.branovo.cr.R
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.BaseListBinding
import app.ui.state.PlaceholderItem
import jp.branovo.cr.revo.all.select.ui.ObtaRoFragment
import brironix.confirm.viewmodel.SelectViewState
import app.numeric.formatAmount
import jp.branovo.cr.core.utils.parseYearMonth
import java.time.format.DateTimeFormatter

/**
 * Applies a SelectViewState to the list screen; the fragment supplies string resources and the
 * adapter receives the rows.
 */
class SelectStateRenderer(
    private val binding: BaseListBinding,
    private val adapter: SelectAdapter,
    private val fragment: ObtaRoFragment
) {
    fun render(state: SelectViewState) {
        binding.apply {
            loadingView.isVisible = state.isLoading
            errorView.isVisible = state.isError
            scrollView.isVisible = state.isContentVisible
        }

        // With no model only the loading, error and content visibility change; rows and texts keep
        // their previous values.
        state.model?.let { model ->
            val items = model.details

            if (items.isNotEmpty()) {
                val rows = items.map { RevoListItem(it) }
                adapter.submitItems(rows)
            } else {
                // Nothing to select: show a placeholder row and hide the attention and action areas
                adapter.submitItems(listOf(PlaceholderItem()))
                binding.apply {
                    // Hidden areas are never made visible again here, so a later non-empty model
                    // still shows them gone.
                    titleAttension.isGone = true
                    layoutAttention.isGone = true
                    layoutButtonNext.isGone = true
                    buttonSimulation.isGone = true
                }
            }

            binding.apply {
                // A null availableRevo falls back to the generic unknown string instead of the
                // formatted caption.
                captionView.text = model.availableRevo?.let {
                    fragment.getString(R.string.revo_all_select_caption, it.formatAmount())
                } ?: run {
                    fragment.getString(R.string.unknown)
                }

                footerView.text = model.remainingRevo?.let {
                    it.formatAmount()
                } ?: run {
                    fragment.getString(R.string.unknown)
                }

                // The error text and the simulation button follow the same flag in opposite ways:
                // when simulation is enabled the error is gone and the button is usable.
                textSimulationError.isGone = state.isSimulationEnabled

                buttonSimulation.isEnabled = state.isSimulationEnabled

                subtitleView.text =
                    fragment.getString(R.string.revo_all_select_subtitle, model.paymentAmount.formatAmount())

                // paymentDate is parsed and formatted again with two format strings before going into
                // the title.
                titleView.text =
                    fragment.getString(
                        R.string.revo_all_select_title,
                        parseYearMonth(model.paymentDate, fragment.getString(R.string.year_month)).format(DateTimeFormatter.ofPattern(
                            fragment.getString(
                                R.string.common_format_mt_detail_header
                            )
                        )
                    )
            }
        }
    }
}
