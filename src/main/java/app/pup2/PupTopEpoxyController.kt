package app.pup2

import app.pup.top.PupTopAttentionItem
import clicks.SectionModel
import clicks.SelectAdapter
import vellerix.MissionActionListener

class PupTopEpoxyController(
    onPupContentsClickListener: ApplyAmountParam,
    onPupSubMissionClickListener: MissionActionListener
) : SelectAdapter() {

    val headerSection = SectionModel()

    val footerSection = SectionModel()

    val contentsClickListener = onPupContentsClickListener

    val subMissionClickListener = onPupSubMissionClickListener

    /**
     * The order of the addModel calls is the display order: header, contents button, footer, then
     * the attention item.
     */
    init {
        addModel(headerSection)
        addModel(PupTopContentsModel(contentsClickListener))
        addModel(footerSection)
        addModel(PupTopAttentionItem(contentsClickListener))
    }
}
