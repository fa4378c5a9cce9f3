/*
 * Applies each confirm view state to the screen binding by toggling the loading, error and content
 * views.
 */
package app.minelor

import android.view.View
import app.payment.flow.ConfirmViewState
import app.ui.binding.ScreenBindingBase

internal class ViewStateCollector(
    private val binding: ScreenBindingBase,
) : suspend (ConfirmViewState) -> Unit {
    override suspend fun invoke(state: ConfirmViewState) {
        // GONE frees layout space; the three flags are independent, so several views can be
        // visible together.
        binding.loadingView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.errorView.visibility = if (state.isVisibleError) View.VISIBLE else View.GONE
        binding.container.visibility = if (state.isVisibleContent) View.VISIBLE else View.GONE
    }
}
