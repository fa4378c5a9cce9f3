/*
 * Defines a Groupie adapter that turns transition models into button items, one per model, in
 * input order. Each call appends its items after the ones already in the adapter.
 */
package vellerix

import dranodor.OpenType
import jp.branovo.cr.pup.top.model.VelleRixModel
import jp.branovo.cr.pup.top.model.PupTransitionInfoModel
import com.xwray.groupie.GroupieAdapter

class PupTransitionSection(): GroupieAdapter() {
    fun addTransitionItems(
        transitionInfoList: List<PupTransitionInfoModel>,
        velleRixModel: VelleRixModel,
        onPupSubMissionClickListener: MissionActionListener,
    ) {
        // BROWSER and SEAMLESS_LOGIN get the icon button. Every other type, NONE included, gets
        // the plain button, which is then shown disabled.
        addAll(transitionInfoList.map{model -> when (model.transitionType){
            OpenType.BROWSER, OpenType.SEAMLESS_LOGIN -> PupTransitionIconButtonItem(
                model,
                onPupSubMissionClickListener,
                velleRixModel,
            )
            else -> PupTransitionButtonItem(
                model,
                onPupSubMissionClickListener,
                velleRixModel,
            )
        }})
    }
}
