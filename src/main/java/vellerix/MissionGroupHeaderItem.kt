/*
 * Defines a list header item that shows a title chosen by the mission group type. The item binds
 * through TitleOnlyBinding on the mission group header layout.
 */
package vellerix

import jp.branovo.cr.R

import android.view.View
import app.ui.items.BindableItem
import app.ui.binding3.TitleOnlyBinding
import dranodor.MissionGroupType

class MissionGroupHeaderItem(
    val missionGroupType: MissionGroupType
) : BindableItem<TitleOnlyBinding>(R.layout.item_mission_group_header) {
    override fun getLayout(): Int = R.layout.item_mission_group_header

    override fun bind(viewBinding: TitleOnlyBinding, position: Int) {
        val binding = viewBinding as TitleOnlyBinding

        // The when is used as an expression, so every MissionGroupType value must have a branch.
        binding.titleView.text = binding.root.context.getString(
            when (missionGroupType) {
                MissionGroupType.NORMAL -> R.string.campaign_title
                MissionGroupType.GACHA_TICKET -> R.string.gacha_ticket_group_header
                MissionGroupType.ACHIEVED -> R.string.achieved_campaign_label
            }
        )
    }

    override fun initializeViewBinding(view: View): TitleOnlyBinding {
        return TitleOnlyBinding.bind(view)
    }

    /**
     * The binding args hold only the layout id, so headers for different group types produce
     * identical args.
     */
    override fun getBindingArgs(): Array<out Any> = arrayOf(R.layout.item_mission_group_header)
}
