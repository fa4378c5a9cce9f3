/*
 * Defines a Groupie adapter that appends one mission item per sub-mission model. Achieved missions
 * get the simple item. Other missions get the transition item, which also receives flags about its
 * list position and its neighbours' categories.
 */
package vellerix

import pup.mission.ui.PupSubMissionItem
import activemission.PupSubMissionItemWithTransition
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupSubMissionModel
import com.xwray.groupie.GroupieAdapter

class VelleRixSection(): GroupieAdapter() {
    fun addMissionItems(
        missions: List<PupSubMissionModel>,
        onPupSubMissionClickListener: MissionActionListener,
        isAchieved: Boolean,
        velleRixModel: VelleRixModel
    ) {
        addAll(missions.mapIndexed { i, model ->
            if(isAchieved) {
                PupSubMissionItem(model, onPupSubMissionClickListener, velleRixModel)
            } else {
                PupSubMissionItemWithTransition(
                    subMissionInfo = model,
                    isEndOfList = i == missions.lastIndex,
                    sameCategoryWithPreviousItem = model.category == missions.getOrNull(i - 1)?.category,
                    sameCategoryWithNextItem = model.category == missions.getOrNull(i + 1)?.category,
                    onPupSubMissionClickListener = onPupSubMissionClickListener,
                    velleRixModel = velleRixModel
                )
            }
        })
    }
}
