package app.pup2

import app.pup.top.PupTopAttentionItem
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieAdapter
import vellerix.MissionActionListener

class PupTopEpoxyController(
    onPupContentsClickListener: ApplyAmountParam,
    onPupSubMissionClickListener: MissionActionListener
) : GroupieAdapter() {

    val headerSection = Section()

    val footerSection = Section()

    val contentsClickListener = onPupContentsClickListener

    val subMissionClickListener = onPupSubMissionClickListener

    /**
     * The order of the add calls is the display order: header, contents button, footer, then
     * the attention item.
     */
    init {
        add(headerSection)
        add(PupTopContentsModel(contentsClickListener))
        add(footerSection)
        add(PupTopAttentionItem(contentsClickListener))
    }
}
