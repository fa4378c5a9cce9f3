/*
 * When a scroll comes to rest, the first fully visible card becomes the selection. If it differs
 * from the section's selectedIndex, the listener requests that recommendation, stores the index
 * and shows that model's content on the card.
 */
package app.recommend

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.flow.HomeFragmentCallbacks

class RecommendScrollListener(
    private val recyclerView: RecyclerView,
    private val section: RecommendSection
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Reads the view passed to the constructor, not the callback argument, and does nothing
        // unless its layout manager is linear.
        val layoutManager = this.recyclerView.layoutManager as? LinearLayoutManager ?: return

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            // Returns when no card is fully visible, since the position is then negative.
            if (position < 0 || position >= section.recommendList.size) return

            if (section.selectedIndex != null && section.selectedIndex == position) return

            (section.displayListener as HomeFragmentCallbacks).requestRecommend(section.recommendList[position])
            section.selectedIndex = position
            section.contentAdapter.setItemContent(position, section.recommendList[position].content)
        }
    }
}
