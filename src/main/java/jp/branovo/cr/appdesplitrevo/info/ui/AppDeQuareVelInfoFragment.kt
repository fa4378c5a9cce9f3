/*
 * The members are public so the helper classes in app.info can act on the fragment; it only wires
 * the view. onViewCreated hands toolbar, retry and denied-button clicks to those helpers, renders
 * each state with RenderStateCoroutine, and turns a LoadSplitInfoFailed event into the dialog of
 * its error kind before requesting the load.
 */
package jp.branovo.cr.appdesplitrevo.info.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.common2.Analytics
import app.info.ClickActionLambda
import app.info.ErrorDialogLambda
import app.info.FragmentActionLambda
import app.info.LifecycleFlowCollectCoroutine
import app.info.LifecycleStateCollectCoroutine
import app.info.OtherErrorLambda
import app.info.RenderStateCoroutine
import app.quarevel.LoadSplitInfoFailed
import app.quarevel.QuareVelViewModel
import app.quarevel.loadQuareVel
import app.ui.binding.FragmentAppDeQuareVelInfoBinding
import app.ui.navigation.ExternalLinkNavigator
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOnSingleClickListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

/**
 * The split revo info screen for one card and month. Its clicks, dialogs and state rendering are
 * the classes in app/info (ClickActionLambda, ErrorDialogLambda, OtherErrorLambda,
 * FragmentActionLambda, RenderStateCoroutine), which read the members below.
 */
class AppDeQuareVelInfoFragment : Fragment(R.layout.fragment_app_de_split_revo_info) {

    /** The card and month of the screen, from the navigation arguments. */
    val creditCardContext: Lazy<AppDeQuareVelInfoFragmentArgs> = navArgs<AppDeQuareVelInfoFragmentArgs>()

    /** Built with the card id and the month, in that order, as the view model's factory reads them (FragmentActionLambda 3). */
    val viewModel: QuareVelViewModel by viewModel { FragmentActionLambda(this, 3)() as ParametersHolder }

    /**
     * The navigator and analytics stay unresolved Lazy values until a helper first reads them.
     */
    val externalLinkNavigator: Lazy<ExternalLinkNavigator> = inject<ExternalLinkNavigator>()

    val analytics: Lazy<Analytics> = inject<Analytics>()

    /**
     * Binds the layout, renders the view model's state while started, answers a failed load with
     * the dialog of its error kind, and starts the load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.bind<FragmentAppDeQuareVelInfoBinding>(view)!!
        binding.toolbarView.setStartOnClick { FragmentActionLambda(this, 1)() }
        binding.errorView.setRetryOnClick { FragmentActionLambda(this, 2)() }
        // The denied layout's second button opens the member site (ClickActionLambda 0).
        binding.loadPoint.secondaryButton.setOnSingleClickListener(ClickActionLambda(this, 0))
        // The view's lifecycle owner, so both collectors end with this view and start again with a
        // new one when the screen returns from the back stack.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch(block = LifecycleStateCollectCoroutine(owner, viewModel.stateFlow, RenderStateCoroutine(binding, this)))
        // Events other than LoadSplitInfoFailed are ignored here.
        owner.lifecycleScope.launch(block = LifecycleFlowCollectCoroutine(owner, viewModel.eventFlow) { event ->
            if (event is LoadSplitInfoFailed) {
                val error = event.errorEntity
                // Unauthorized and update-required share ErrorDialogLambda as kinds 1 and 0;
                // maintenance goes to FragmentActionLambda kind 0 without the error; any other
                // kind passes its browser link and the number of screens to go back.
                error.handleApiError(
                    onUnauthorized = ErrorDialogLambda(this, error, 1),
                    onRequireUpdate = ErrorDialogLambda(this, error, 0),
                    onMaintenance = FragmentActionLambda(this, 0),
                    onOther = { OtherErrorLambda(this, error)(error.browserLink, error.numberOfBackScreen) },
                )
            }
        })
        // Runs on every onViewCreated, so coming back to this screen loads the data again.
        viewModel.loadQuareVel()
    }

    companion object
}
