/*
 * Binds a mission block that hosts a nested list. Each bind attaches this item's own
 * VelleRixSection adapter and passes it the model's pupSubMission list along with the click
 * listener. The section also receives the whole model as transition info, with isTermsInfo fixed
 * to false.
 */
package pup.mission.ui2

import android.annotation.SuppressLint
import android.view.View
import app.ui.binding3.ListOnlyBinding
import jp.branovo.cr.R
import jp.branovo.cr.pup.top.model.VelleRixModel
import app.ui.items.BindableItem
import vellerix.MissionActionListener
import vellerix.VelleRixSection

class VelleRixItem(
    private val velleRixModel: VelleRixModel,
    private val onPupSubMissionClickListener: MissionActionListener
) : BindableItem<ListOnlyBinding>(velleRixModel.hashCode()) {

    @SuppressLint("SetTextI18n")
    override fun bind(viewBinding: ListOnlyBinding, position: Int) {
        viewBinding.itemList.run {
            adapter = subMissionAdapter
        }
        val data = velleRixModel
        val id = data.pupSubMission

        // With no sub-mission list, the adapter is left without new items.
        if (id != null) {
            subMissionAdapter.addMissionItems(
                pupSubMissionModelList = id,
                actionListener = onPupSubMissionClickListener,
                isTermsInfo = false,
                pupTransitionInfo = data
            )
        }

    }

    override fun initializeViewBinding(view: View): ListOnlyBinding = ListOnlyBinding.bind(view)

    private val subMissionAdapter = VelleRixSection()
    override fun getBindingArgs(): Array<out Any> = arrayOf(velleRixModel)
    override fun getLayout(): Int = R.layout.pup_mission_item
}
