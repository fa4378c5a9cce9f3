/*
 * Applies each DetailsViewState to the fragment's views. The card error flag switches between the
 * app bar and the error view, and maintenance info also hides the pager and tabs. The loading flag
 * swaps the loading view with the card name, and the seamless loading flag is copied into the
 * secondary view model's state. The binding must exist when this runs.
 */
package app.cards

import app.carddetails.DetailsViewState
import jp.branovo.cr.top.details.ui.DetailsFragment
import kotlinx.coroutines.flow.update

class DetailsStateUiCoroutine(
    @JvmField val fragment: DetailsFragment,
) : suspend (DetailsViewState) -> Unit {
    override suspend fun invoke(viewState: DetailsViewState) {
        val binding = fragment.binding!!
        val isVisibleCardError = viewState.isVisibleCardError
        val isCardLoading = viewState.isCardLoading
        val cardViewState = viewState.cardViewState

        binding.layoutAppbar.visibility = if (!isVisibleCardError) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
        // Pager and tabs show only when there is no card error and no maintenance info.
        val shouldShowContent = !isVisibleCardError && !cardViewState.hasMaintenanceInfo()
        binding.viewPagerDetails.visibility = if (shouldShowContent) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
        binding.tabDetails.visibility = if (shouldShowContent) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
        // For example, visible invoices without maintenance info, or no credit card, hide the
        // empty view; a card with invoices hidden or with maintenance info shows it.
        binding.viewDetailEmpty.visibility = if (
            (cardViewState.isVisibleInvoices && !cardViewState.hasMaintenanceInfo()) ||
            cardViewState.creditCard == null
        ) {
            android.view.View.GONE
        } else {
            android.view.View.VISIBLE
        }

        binding.viewLoading.visibility = if (isCardLoading) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
        binding.textCardName.visibility = if (!isCardLoading) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }

        val campaignViewModel = fragment.secondaryLazy.value
        campaignViewModel.viewState.update {
            it.copy(isSeamlessLoading = viewState.isSeamlessLoading)
        }

        binding.viewError.visibility = if (isVisibleCardError) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
    }
}
