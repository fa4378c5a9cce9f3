/*
 * Feeds the select screen's list from the view state. It replaces all rows at once, and falls back
 * to a single placeholder row when the bill has no lines.
 */
package select

import androidx.core.view.isGone
import app.revo.allselect.RevoListItem
import app.revo.models.ObtaRoDetailsModel
import app.ui.binding.BaseListBinding
import app.ui.state.PlaceholderItem
import brironix.confirm.viewmodel.ObtaRoViewState
import com.xwray.groupie.GroupieAdapter

/**
 * The revolving-all select screen's statement lines, one RevoListItem per line.
 */
class RevoAllSelectAdapter : GroupieAdapter() {
    fun submitList(items: List<ObtaRoDetailsModel>) {
        // update replaces the whole group list, and Groupie diffs it against the old rows.
        update(items.map { RevoListItem(it) })
    }

    /**
     * The state's rows as SelectStateRenderer draws them: with no model they stay; an empty bill
     * shows one PlaceholderItem and hides Next and the simulation button, which nothing shows again.
     */
    fun submitState(state: ObtaRoViewState, binding: BaseListBinding) {
        // A null model or null details returns before any change, so the rows and buttons keep
        // their last state.
        val items = state.obtaRoModel?.details ?: return
        // A non-empty list goes straight to submitList and skips the button changes below.
        if (items.isNotEmpty()) return submitList(items)
        update(listOf(PlaceholderItem()))
        binding.primaryButton.isGone = true
        binding.secondaryButton.isGone = true
    }
}
