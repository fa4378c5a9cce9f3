/*
 * Records where a section's inner list is scrolled. On each scroll change it reads the first
 * visible position and the top child's offset, then writes both into the fragment view model's
 * state entry for the section's card.
 */
package campaign.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.RecyclerLayoutBinding
import kotlinx.coroutines.flow.update

class CampaignListScrollListener(
    private val binding: RecyclerLayoutBinding,
    private val section: CampaignSectionItem,
    private val layoutManager: LinearLayoutManager,
) : View.OnScrollChangeListener {
    // Stores the first visible position and its offset in the state of this card
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val recyclerView = binding.recyclerView
        val topView = recyclerView.getChildAt(0)
        val topMargin =
            topView?.layoutParams.let { it as? ViewGroup.MarginLayoutParams }?.topMargin ?: 0
        // The offset is the child's top minus its top margin; for example, top -40 with margin 8
        // gives -48. With no child, both fall back to 0.
        val offset = topView?.top?.minus(topMargin) ?: 0
        // Shadows the scrollY parameter: it holds an adapter position, or -1 when nothing is
        // visible, not a pixel scroll.
        val scrollY = layoutManager.findFirstVisibleItemPosition()
        (section.onScrollListener as DisplayTransactionTypeList).apply {
            val cardId = section.cardId
            // Only the entry with a matching card id is replaced, and update reruns the lambda if
            // the state changed concurrently.
            fragment.viewModel.state.update { state ->
                state.copy(
                    pagerItemViewStateList = state.pagerItemViewStateList
                        .map { pagerItemViewState -> if (pagerItemViewState.cardId == cardId) pagerItemViewState.copy(scrollY = scrollY, offset = offset) else pagerItemViewState },
                )
            }
        }
    }
}
