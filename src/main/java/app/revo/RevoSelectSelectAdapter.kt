package app.revo

import androidx.core.view.isVisible
import app.revo.select.RevoSelectSelectViewState
import app.ui.state.PlaceholderItem
import com.xwray.groupie.GroupieAdapter
import databinding.SupportPageClickBinding
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel

/**
 * The listener is held here so items built for this list can share one click target.
 */
class RevoSelectSelectAdapter(val onRevoSelectSelectChangeStatementClickListener: FillInSetTarget) : GroupieAdapter() {
    /** One row per statement, each tapping through to the listener. */
    fun submitList(details: List<RevoSelectSelectDetailsModel>) {
        update(details.map { RevoSelectSelectItem(it, onRevoSelectSelectChangeStatementClickListener) })
    }

    /**
     * The state's rows as RenderStateCoroutine draws them: with no model they stay; an empty list
     * shows one PlaceholderItem and hides Next and the simulation button, which nothing shows again.
     */
    internal fun submitState(state: RevoSelectSelectViewState, binding: SupportPageClickBinding) {
        val details = state.revoSelectSelectModel?.details ?: return
        if (details.isNotEmpty()) return submitList(details)
        update(listOf(PlaceholderItem()))
        binding.buttonNext.isVisible = false
        binding.buttonSimulation.isVisible = false
    }
}
