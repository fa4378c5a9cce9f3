/*
 * Fills the details header from a CardViewState. The card name becomes the title, a status line
 * becomes the subtitle, and the state also sets the toolbar's end visibility flag.
 */
package app.cards

import jp.branovo.cr.R
import android.view.View
import app.carddetails.CardViewState
import jp.branovo.cr.top.details.ui.DetailsFragment

class DetailsHeaderBinder(
    private val fragment: DetailsFragment,
    private val state: CardViewState
) {

    fun bind() {
        val binding = fragment.binding
        val titleView = binding.titleText
        titleView.text = state.currentCardName
        val hasMaintenanceInfo = state.hasMaintenanceInfo()
        val isVisibleInvoices = state.isVisibleInvoices
        val isVisibleCard = state.isVisibleCard
        // The checks run in priority order: maintenance, then a hidden card, then hidden invoices,
        // then the default text. For example, a state with maintenance info and a hidden card
        // still shows the maintenance message.
        val subtitle = when {
            hasMaintenanceInfo -> fragment.getString(R.string.common_maintenance_info_message)
            !isVisibleCard -> fragment.getString(R.string.error_miss_certification)
            !isVisibleInvoices -> fragment.getString(R.string.details_title_summary_text)
            else -> fragment.getString(R.string.details_title_default_text)
        }
        val subtitleView = binding.subtitleText
        subtitleView.text = subtitle
        // The subtitle is hidden when card and invoices are both visible with no maintenance. It
        // is also hidden whenever no credit card is selected, whatever its text.
        subtitleView.visibility = if (
            (isVisibleInvoices && isVisibleCard && !state.hasMaintenanceInfo()) || state.creditCard == null
        ) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.toolbarView.isEndInVisible = !isVisibleCard
    }
}
