/*
 * Applies a change payment view state to the detail page binding. Loading, error and content
 * visibility come straight from three state flags. When a model is present, it also logs the
 * offered transaction types and sets each option group's visibility.
 */
package app.changepayment

import android.view.View
import app.analytics.CardIdEntry
import app.analytics.ChangePaymentTransactionTypesEvent
import binding.LayoutDetailPageBinding
import changepayment.ChangePaymentViewState
import jp.branovo.cr.changepayment.ui.ChangePaymentFragment

internal suspend fun LayoutDetailPageBinding.updateViewState(
    state: ChangePaymentViewState,
    fragment: ChangePaymentFragment,
) {
    val binding = this
    // Show the loading view while loading
    binding.loadingView.visibility = if (state.isLoading) View.VISIBLE else View.GONE

    // Show error view or scroll content based on error state and idle state.
    binding.errorView.visibility = if (state.isVisibleError) View.VISIBLE else View.GONE
    // The three flags are applied independently, so nothing here stops loading, error and content
    // from showing together.
    binding.scrollView.visibility = if (state.isIdle) View.VISIBLE else View.GONE


    // Without a model the function returns here, so no event is logged and the option groups keep
    // their earlier visibility.
    val data = state.changePaymentModel ?: return


    val event = ChangePaymentTransactionTypesEvent(
        cardId = CardIdEntry(fragment.paymentViewModel.cardId),
        atoDeSplit = data.isAtoDeBunkatsu,
        atoDeRevo = data.isAtoDeRevo,
        atoDeLanroTro = data.isCaching,
        dallaTec = data.isDallaTec
    )
    // The event is logged on every call that has a model, and isCaching is reported as
    // atoDeLanroTro.
    fragment.analyticsTracker.logEvent(event, event.params)

    binding.groupAtoDeBunkatsu.visibility = if (data.isAtoDeBunkatsu) {
        View.VISIBLE
    } else {
        View.GONE
    }
    binding.groupAtoDeRevo.visibility = if (data.isAtoDeRevo) {
        View.VISIBLE
    } else {
        View.GONE
    }
    binding.groupDallaTec.visibility = if (data.isDallaTec) {
        View.VISIBLE
    } else {
        View.GONE
    }

    binding.groupCaching.visibility = if (data.isCaching) {
        View.VISIBLE
    } else {
        View.GONE
    }

    // Hide the shopping section when none of its options is available
    if (!data.isAtoDeBunkatsu && !data.isAtoDeRevo && !data.isDallaTec) {
        // This code only hides: neither view is set back to VISIBLE here, so a later state that
        // offers an option leaves them as they were.
        binding.groupShopping.visibility = View.GONE
        binding.buttonAboutBunkatsuRevo.visibility = View.GONE
    } else if (!data.isAtoDeBunkatsu && !data.isAtoDeRevo) {
        // For example, bunkatsu and revo false with dallaTec true hides only the about button and
        // leaves the shopping group untouched.
        binding.buttonAboutBunkatsuRevo.visibility = View.GONE
    }
}
