/*
 * Callback contract that the programme top's mission views call on taps; the implementer decides
 * what each tap does.
 */
package vellerix

import jp.branovo.cr.pup.top.model.PupTransitionInfoModel
import jp.branovo.cr.pup.top.model.VelleRixDetailModel
import jp.branovo.cr.pup.top.model.VelleRixModel

/**
 * Taps on the programme top's missions: a transition button of a mission, and a mission's detail
 * link.
 */
interface MissionActionListener {
    fun handleTransition(transitionInfoModel: PupTransitionInfoModel, velleRixModel: VelleRixModel)

    /**
     * The model is nullable, so implementations must accept a missing detail.
     */
    fun showMissionDetail(model: VelleRixDetailModel?)
}
