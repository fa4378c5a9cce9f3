/*
 * Flattens the missions into one list of Groupie rows. A mission with sub-missions becomes a
 * single VelleRixItem; any other mission becomes its own row, followed by one button row for each
 * transition that is kept. Every submit builds the whole row list again, and update then diffs it
 * against the rows on screen. Mission taps and button taps go to two separate listeners.
 */
package puptop

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding3.ButtonBinding2
import app.ui.items.BindableItem
import com.xwray.groupie.GroupieAdapter
import dranodor.OpenType
import jp.branovo.cr.R
import jp.branovo.cr.pup.top.model.VelleRixModel
import pup.mission.ui.VelleRixItem
import vellerix.MissionActionListener
import vellerix.PupTransitionButtonItem
import vellerix.PupTransitionIconButtonItem

/**
 * The programme top's list: each mission's row (a tap goes to [onMissionClick]) followed by its
 * transition buttons, whose taps go to [missionActionListener]. A mission with sub-missions is the
 * first commit's VelleRixItem (its detail link, buttons and sub-missions), as the render of the
 * other version of the screen draws it (app/pup2/PupTopRenderCoroutine).
 */
class PupAdapter(
    private val onMissionClick: (VelleRixModel) -> Unit,
    private val missionActionListener: MissionActionListener,
) : GroupieAdapter() {

    /**
     * Example: a mission with no sub-missions and three transitions, one NONE with a blank title,
     * one BROWSER and one of another type, gives three rows: the mission, an icon button and a
     * plain button.
     */
    fun submitList(missions: List<VelleRixModel>) {
        // return@flatMap leaves only this mission's lambda, so the missions after it are still
        // mapped.
        update(missions.flatMap { mission ->
            if (!mission.pupSubMission.isNullOrEmpty()) return@flatMap listOf(VelleRixItem(mission, missionActionListener))
            // A transition that opens nothing and has no title draws no button.
            listOf(MissionItem(mission)) + mission.transitionInfoList.orEmpty().filterNot {
                // A NONE transition that has a title is kept and gets a plain button; any
                // transition that is not NONE is always kept.
                it.transitionType == OpenType.NONE && it.buttonTitle.isNullOrBlank()
            }.map { info ->
                // Browser and seamless-login transitions get the button with an icon, as in
                // PupTransitionSection.
                when (info.transitionType) {
                    OpenType.BROWSER, OpenType.SEAMLESS_LOGIN ->
                        PupTransitionIconButtonItem(info, missionActionListener, mission)
                    else -> PupTransitionButtonItem(info, missionActionListener, mission)
                }
            }
        })
    }

    /**
     * The row's id is worked out from mission.hashCode().
     */
    private inner class MissionItem(val mission: VelleRixModel) : BindableItem<ButtonBinding2>(mission.hashCode()) {
        override fun getLayout(): Int = R.layout.item_pup_button

        override fun bind(viewBinding: ButtonBinding2, position: Int) {
            // Only the title is shown, but a tap hands the whole mission back.
            viewBinding.actionButton.text = mission.title
            viewBinding.actionButton.setOnClickListener { onMissionClick(mission) }
        }

        /**
         * DataBindingUtil.bind gives null for a view whose layout is not a data binding layout,
         * and !! then throws.
         */
        override fun initializeViewBinding(view: View): ButtonBinding2 = DataBindingUtil.bind<ButtonBinding2>(view)!!

        override fun getBindingArgs(): Array<out Any> = arrayOf(mission)
    }
}
