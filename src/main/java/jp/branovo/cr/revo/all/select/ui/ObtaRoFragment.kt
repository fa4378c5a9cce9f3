/*
 * Shows a list screen whose content comes from a view model built from the navigation args, and
 * turns that view model's failures into error dialogs. onCreate registers the dialog tags and
 * their callbacks once per fragment instance. onViewCreated binds the view, wires the toolbar,
 * retry and button clicks, and starts two collectors tied to the view lifecycle: one pushes each
 * state into both the binding and the adapter, and the other handles one-shot events. Failure
 * events go through showError, which logs the error and lets handleApiError choose between
 * finishing the activity, reloading, popping back or resetting the wallet view model.
 */
package jp.branovo.cr.revo.all.select.ui

import app.common2.Analytics
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.BaseListBinding
import dialog.setupErrorDialog
import app.errordialog.ErrorDialogTags
import app.error2.ErrorEntity
import kotlinx.coroutines.launch
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import select.RevoAllSelectAdapter
import app.revo.allselect.ObtaRoFragmentArgs
import app.revo.allselect.RevoSelectClickLambda
import select.SelectFragmentDirections
import brironix.confirm.viewmodel.Idle
import brironix.confirm.viewmodel.LoadRevoInfoFailed
import brironix.confirm.viewmodel.LogoutFailed
import brironix.confirm.viewmodel.ObtaRoViewModel
import wallet.WalletViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError

/**
 * Revo all-select screen.
 */
internal class ObtaRoFragment :
    Fragment(2131492993) {

    /** Navigation parameters */
    internal val args by navArgs<ObtaRoFragmentArgs>()

    val analyticsTracker: Analytics by inject()

    /** The link opener (ExternalLinkNavigator) of the screen's dialog listeners. */
    internal val navigator: app.common2.AuthRepository by inject()

    /**
     * Injected through Koin rather than the viewModel delegate, so reset() acts on whatever
     * instance Koin supplies; both the dialog callbacks and showError can call it.
     */
    private val walletViewModel: WalletViewModel by inject()

    /** View model */
    val viewModel: ObtaRoViewModel by viewModel { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so the tags and callbacks are set up
        // once per fragment instance and not again each time the view is recreated.
        setupErrorDialog(
            ErrorDialogTags(
                TAG_REVO_ALL_SELECT_ERROR_UNAUTHORIZED,
                TAG_REVO_ALL_SELECT_ERROR_REQUIRE_UPDATE,
                TAG_REVO_ALL_SELECT_ERROR_MAINTENANCE,
                other = TAG_REVO_ALL_SELECT_ERROR_OTHER
            ),
            { walletViewModel.reset() },
            { requireActivity().finish() },
            { requireActivity().finish() },
            onOther = { findNavController().popBackStack() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)
        // A new adapter is made for every view, and the state collector below fills it from the
        // current state.
        val adapter = RevoAllSelectAdapter()
        val binding = BaseListBinding.bind(view)
        with(binding) {
            view.setupWindowInsets(true, contentFrame)
            toolbarView.apply {
                setStartOnClick { findNavController().popBackStack() }
                setEndOnClick { findNavController().navigate(SelectFragmentDirections.actionRevoSelectCancelDialog()) }
            }
            // The retry button and showError's second handler both go through viewModel.reload().
            errorView.setRetryOnClick { viewModel.reload() }
            // Short details need no expand button
            if (detailView.lineCount < 9) {
                // Tapping the header removes detailView's line cap and hides the header, so the
                // expansion can happen only once per view.
                headerView.setOnSingleClickListener {
                    detailView.maxLines = Int.MAX_VALUE
                    headerView.visibility = View.GONE
                }
            } else {
                headerView.visibility = View.GONE
            }
            primaryButton.setOnSingleClickListener {
                // Both buttons go through RevoSelectClickLambda and differ only in the index
                // passed with the fragment: 0 here, 1 for the secondary button.
                RevoSelectClickLambda(this@ObtaRoFragment, 0)(it)
            }
            recyclerView.adapter = adapter
            secondaryButton.setOnSingleClickListener {
                RevoSelectClickLambda(this@ObtaRoFragment, 1)(it)
            }
        }
        val uiState = viewModel.state
        val stateOwner = viewLifecycleOwner
        // repeatOnLifecycle(STARTED) stops collecting when the view drops below STARTED and starts
        // again on return; scoping it to viewLifecycleOwner keeps the binding from being touched
        // after the view is destroyed.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    binding.state = state
                    // The binding gets the state first, then the adapter receives the same state
                    // together with the binding.
                    adapter.submitState(state, binding)
                }
            }
        }
        val eventOwner = viewLifecycleOwner
        // Events need their own coroutine because each collect stays suspended for as long as its
        // flow runs.
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    // Only the failures carry an error to show.
                    when (event) {
                        is LoadRevoInfoFailed -> showError(event.errorEntity)
                        is LogoutFailed -> showError(event.errorEntity)
                        Idle -> Unit
                    }
                }
            }
        }
    }

    /**
     * Logs at debug level, then passes handleApiError five callbacks; which one runs depends on
     * the error, and only the second one retries the load.
     */
    private fun showError(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            { requireActivity().finish() },
            { viewModel.reload() },
            { findNavController().popBackStack() },
            { walletViewModel.reset() },
            onOther = { findNavController().popBackStack() }
        )
    }

    companion object {
        private const val TAG_REVO_ALL_SELECT_ERROR_UNAUTHORIZED = "TAG_REVO_ALL_SELECT_ERROR_UNAUTHORIZED"
        private const val TAG_REVO_ALL_SELECT_ERROR_REQUIRE_UPDATE = "TAG_REVO_ALL_SELECT_ERROR_REQUIRE_UPDATE"
        private const val TAG_REVO_ALL_SELECT_ERROR_MAINTENANCE = "TAG_REVO_ALL_SELECT_ERROR_MAINTENANCE"
        private const val TAG_REVO_ALL_SELECT_ERROR_OTHER = "TAG_REVO_ALL_SELECT_ERROR_OTHER"
    }
}
