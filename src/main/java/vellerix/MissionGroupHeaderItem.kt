package vellerix

import jp.branovo.cr.R

import android.view.View
import app.ui.items.BindableItem
import app.ui.binding3.TitleOnlyBinding
import dranodor.MissionGroupType

/**
 * Header row that shows the title for one mission group type.
 */
class MissionGroupHeaderItem(
    val missionGroupType: MissionGroupType
) : BindableItem(R.layout.item_mission_group_header) {
    override val layoutId: Int
        get() = R.layout.item_mission_group_header

    override fun bindView(viewBinding: H1.a_2, position: Int) {
        val binding = viewBinding as TitleOnlyBinding

        // The when has no else branch, so adding a MissionGroupType value makes this fail to
        // compile until it is given a title.
        binding.titleView.text = binding.root.context.getString(
            when (missionGroupType) {
                MissionGroupType.NORMAL -> R.string.campaign_title
                MissionGroupType.GACHA_TICKET -> R.string.gacha_ticket_group_header
                MissionGroupType.ACHIEVED -> R.string.achieved_campaign_label
            }
        )
    }

    override fun createBinding(view: View): H1.a_2 {
        return TitleOnlyBinding.bind(view)
    }

    /**
     * Contents compare equal for every header, so a change of missionGroupType alone is not seen
     * as a content change.
     */
    override fun diffContents(): Array<out Any> = arrayOf(R.layout.item_mission_group_header)
}
