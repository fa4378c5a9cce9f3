/*
 * Fills one sub-mission row of the item_financial_sub_mission layout from a PupSubMissionModel.
 * The message is rendered from HTML as the title, the detail drives a clickable subtitle, and the
 * transition list fills a nested tag list. Subtitle clicks and transition entries report to the
 * same MissionActionListener. The parent VelleRixModel is passed through to the transition
 * section.
 */
package pup.mission.ui

import jp.branovo.cr.R

import android.view.View
import androidx.core.view.isVisible
import app.ui.binding3.ItemTitleBinding
import app.ui.items.BindableItem
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupSubMissionModel
import vellerix.MissionActionListener
import vellerix.PupTransitionSection
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.underline
import jp.branovo.cr.core.utils.fromHtml

/**
 * The item id is the model's hashCode widened to Long, so models with equal hashCodes produce
 * items with the same id.
 */
internal class PupSubMissionItem(private val pupSubMissionModel: PupSubMissionModel,
                                 private val onPupSubMissionClickListener:MissionActionListener,
                                 private val velleRixModel: VelleRixModel
) : BindableItem<ItemTitleBinding>(pupSubMissionModel.hashCode().toLong()){
    override fun getLayout(): Int = R.layout.item_financial_sub_mission

    /**
     * Created once per item instance and reused by every bind of this item.
     */
    private val transitionAdapter = PupTransitionSection()

    override fun bind(viewBinding: ItemTitleBinding, position: Int) {
        with(viewBinding){
            title.text = pupSubMissionModel.message?.fromHtml()
            // The subtitle is hidden when detail is null, but the click listener below is still
            // attached.
            subtitle.isVisible = pupSubMissionModel.detail!=null
            subtitle.underline()
            subtitle.setOnSingleClickListener {
                onPupSubMissionClickListener.showMissionDetail(pupSubMissionModel.detail)
            }
            // Comparing with true treats a null list like an empty one, so the tags are hidden in
            // both cases. A non-null empty list still sets the adapter below.
            tagList.isVisible = pupSubMissionModel.transitionInfoList?.isNotEmpty() == true
            pupSubMissionModel.transitionInfoList?.let {
                tagList.adapter = transitionAdapter
                transitionAdapter.addTransitionItems(it,velleRixModel, onPupSubMissionClickListener)
            }

        }
    }
    override fun getBindingArgs(): Array<out Any?> = arrayOf(pupSubMissionModel)

    override fun initializeViewBinding(view: View): ItemTitleBinding {
        return ItemTitleBinding.bind(view)
    }
}
