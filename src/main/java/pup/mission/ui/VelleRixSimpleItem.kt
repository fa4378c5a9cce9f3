/*
 * Binds a VelleRixModel into the item_financial_mission_without_sub_mission layout. It shows the
 * same header as the full card: thumbnail, point rate, title, HTML message, detail link and
 * transition tags. It has no nested sub-mission list. The ImageLoader is injected lazily through
 * Koin, and the detail link and transitions report to the passed MissionActionListener. Only the
 * thumbnail's visibility is set in code; the message and detail views keep the visibility the
 * layout gives them.
 */
package pup.mission.ui

import jp.branovo.cr.R

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding3.ItemSummaryBinding
import app.ui.items.BindableItem
import coil.ImageLoader
import coil.load
import jp.branovo.cr.pup.top.model.VelleRixModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import vellerix.MissionActionListener
import vellerix.PupTransitionSection
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.underline
import jp.branovo.cr.core.utils.fromHtml

internal class VelleRixSimpleItem(
    private val velleRixModel: VelleRixModel,
    private val onPupSubMissionClickListener:MissionActionListener
) : BindableItem<ItemSummaryBinding>(velleRixModel.hashCode().toLong()), KoinComponent {

    /**
     * Resolved from Koin on first use, inside the first bind.
     */
    private val imageLoader: ImageLoader by inject()

    override fun getLayout(): Int = R.layout.item_financial_mission_without_sub_mission

    private val transitionAdapter = PupTransitionSection()

    override fun bind(viewBinding: ItemSummaryBinding, position: Int) {
        with(viewBinding){
            // Shown only when icon is neither null nor empty.
            thumbnailView.isVisible = velleRixModel.icon.isNullOrEmpty().not()
            thumbnailView.load(velleRixModel.icon, imageLoader)
            // Fills the point_second string resource with pointRate, using the root view's
            // context.
            dateView.text = viewBinding.root.context.getString(R.string.point_second,velleRixModel.pointRate)
            priceView.text = velleRixModel.title
            // A null message leaves the subtitle with null text rather than hiding it.
            subtitleView.text = velleRixModel.message?.fromHtml()
            titleView.underline()
            // No visibility check guards this link, so detail is passed as it is, possibly null.
            titleView.setOnSingleClickListener {
                onPupSubMissionClickListener.showMissionDetail(velleRixModel.detail)
            }
            // A null transition list skips both setting the adapter and adding items.
            velleRixModel.transitionInfoList?.let {
                tagList.adapter = transitionAdapter
                transitionAdapter.addTransitionItems(it,velleRixModel,onPupSubMissionClickListener)
            }
        }
    }
    override fun getBindingArgs(): Array<out Any?> = arrayOf(velleRixModel)

    override fun initializeViewBinding(view: View): ItemSummaryBinding {
        return ItemSummaryBinding.bind(view)
    }
}
