/*
 * Reacts to each emitted view state by showing the apply button and linking its click to
 * ServiceDetailClickLambda with KIND_APPLY.
 */
package app.flow3

import android.view.View
import app.service.state.AppDeQuareVelServiceDetailViewState
import app.ui.binding.BaseScreenBinding
import jp.branovo.cr.appdesplitrevo.servicedetail.ui.AppDeQuareVelServiceDetailFragment
import jp.branovo.cr.core.utils.setOnSingleClickListener

class ShowApplyButtonCoroutine(
    val binding: BaseScreenBinding,
    val fragment: AppDeQuareVelServiceDetailFragment
) : suspend (AppDeQuareVelServiceDetailViewState) -> Unit {
    override suspend fun invoke(viewState: AppDeQuareVelServiceDetailViewState) {
        // A state with isShowButton false changes nothing, so a button that is already shown stays
        // visible and keeps its listener. A repeated true state replaces the listener with a new
        // one.
        if (viewState.isShowButton) {
            binding.buttonApply.apply {
                visibility = View.VISIBLE
                this.setOnSingleClickListener(ServiceDetailClickLambda(fragment, ServiceDetailClickLambda.KIND_APPLY))
            }
        }
    }
}
