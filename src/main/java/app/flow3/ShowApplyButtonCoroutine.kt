package app.flow3

import android.view.View
import app.service.state.AppDeQuareVelServiceDetailViewState
import app.ui.binding.BaseScreenBinding
import io.ktor.utils.io.I_2
import jp.branovo.cr.appdesplitrevo.servicedetail.ui.AppDeQuareVelServiceDetailFragment

/**
 * Runs for each emitted view state and shows the apply button when isShowButton is set.
 */
class ShowApplyButtonCoroutine(
    val binding: BaseScreenBinding,
    val fragment: AppDeQuareVelServiceDetailFragment
) : suspend (AppDeQuareVelServiceDetailViewState) -> Unit {
    override suspend fun invoke(viewState: AppDeQuareVelServiceDetailViewState) {
        // When isShowButton is false the button is left unchanged and is never hidden here.
        if (viewState.isShowButton) {
            binding.buttonApply.apply {
                visibility = View.VISIBLE
                // Attaches the apply click handler again on each matching state.
                I_2.X(this, ServiceDetailClickLambda(fragment, ServiceDetailClickLambda.KIND_APPLY))
            }
        }
    }
}
