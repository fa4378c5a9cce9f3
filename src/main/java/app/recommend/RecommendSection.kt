/*
 * Shows the recommendations as one row holding a RecyclerView. bind fills the shared adapter with
 * one RecommendItem per model and wires up snapping, spacing and a RecommendScrollListener. That
 * listener reads and writes selectedIndex and the adapter. On attach, the first card shows its
 * content and the first recommendation is requested.
 */
package app.recommend

import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R
import android.view.View
import app.benefit.RenewalV3RecommendContentModel
import app.databinding3.RecyclerOnlyBinding
import app.home.flow.HomeFragmentCallbacks
import app.ui.items.BindableItem
import app.ui.snap.EdgeAwareSnapHelper
import com.xwray.groupie.viewbinding.GroupieViewHolder
import jp.branovo.cr.core.utils.attachSnapHelperOnce

class RecommendSection(
    val isLanroTro: Boolean,
    val recommendList: List<RenewalV3RecommendContentModel>,
    val clickListener: HomeFragmentListener,
    val displayListener: ProductListType
) : BindableItem<ViewBinding>(recommendList.hashCode()) {

    val contentAdapter = RecommendAdapter()

    override fun getLayout(): Int = R.layout.item_home_utility_recommend

    override fun onViewAttachedToWindow(holder: GroupieViewHolder<ViewBinding>) {
        // Needs a non-empty recommendList. If bind has not filled the items yet, setItemContent
        // ignores index 0.
        contentAdapter.setItemContent(0, recommendList.first().content)
        (displayListener as HomeFragmentCallbacks).requestRecommend(recommendList[0])
    }

    /**
     * Stays null after attach even though index 0 was requested, so the first settle on card 0
     * requests it again.
     */
    var selectedIndex: Int? = null

    override fun bind(viewBinding: ViewBinding, position: Int): Unit = with(viewBinding as RecyclerOnlyBinding) {
        recyclerView.adapter = contentAdapter
        recyclerView.attachSnapHelperOnce(EdgeAwareSnapHelper())
        val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_x) // 간격 크기 설정
        // The count check keeps repeated binds from stacking spacing decorations.
        if (recyclerView.itemDecorationCount < 1) {
            recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
        }
        recyclerView.addOnScrollListener(RecommendScrollListener(recyclerView, this@RecommendSection))

        // Items are rebuilt on each bind with empty content, so earlier text is lost until
        // setItemContent runs again.
        contentAdapter.items.clear()
        contentAdapter.items.addAll(
            recommendList.map { model ->
                RecommendItem(
                    isLanroTro = isLanroTro,
                    recommendModel = model,
                    clickListener = clickListener
                )
            }
        )
        contentAdapter.update(contentAdapter.items)
    }

    override fun initializeViewBinding(view: View) = RecyclerOnlyBinding.bind(view)

    /**
     * Diffing is on the list alone, so a change to isLanroTro or the listeners does not count as
     * new content.
     */
    override fun getBindingArgs(): Array<Any> = arrayOf<Any>(recommendList)
}
