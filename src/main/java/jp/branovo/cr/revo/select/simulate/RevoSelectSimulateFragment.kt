/*
 * Shows a simulation of the chosen amount as a horizontal list of splits, using a
 * ZalsaLioViewModel built from the card id, the selected details' price and the payment date.
 * loadSimulation runs on every resume, on retry and from the other-error dialog. The next button
 * calls submit. Two view-scoped coroutines collect uiState and errors while the view is at least
 * STARTED. State feeds the adapter and the button, and errors become tagged dialogs handled by the
 * listeners set up in onCreate.
 */
package jp.branovo.cr.revo.select.simulate

import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import databinding.SupportPageErrorSplitBinding

import app.errordialog.ErrorDialogTags

import revoconfirm.ErrorDialogPresenter
import dialog.setupErrorDialog


import jp.branovo.cr.R
import navigation.AppNavigator

import kotlinx.coroutines.launch

import app.logging.Logger

import app.error2.ErrorEntity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import androidx.core.content.ContextCompat

import zalsalio.ZalsaLioViewModel

import app.revo.simulate.RevoSelectSimulateFragmentArgs

import app.split.ui.SplitListAdapter
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOnSingleClickListener

class RevoSelectSimulateFragment : Fragment(R.layout.support_page_error_split) {

    /**
     * Only the viewModel factory reads these args, taking cardId, details.price and paymentDate.
     */
    internal val args by navArgs<RevoSelectSimulateFragmentArgs>()

    private val navigator: AppNavigator by inject()
    /** Opens links and the store for the screen's dialog listeners. */
    internal val externalLinkNavigator: app.common2.AuthRepository by inject()

    private val errorDialogPresenter: ErrorDialogPresenter by inject()

    @get:JvmName("getViewModel")
    internal val viewModel by viewModel<ZalsaLioViewModel> { parametersOf(args.cardId, args.details.price, args.paymentDate) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each tag must match the one handleError shows. Unauthorized leads to login,
        // require-update to the store, maintenance finishes the activity, and other runs
        // loadSimulation again.
        setupErrorDialog(
            ErrorDialogTags(
                unauthorized = "TAG_REVO_SELECT_SIMULATE_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_REVO_SELECT_SIMULATE_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_REVO_SELECT_SIMULATE_ERROR_MAINTENANCE",
                other = "TAG_REVO_SELECT_SIMULATE_ERROR_OTHER",
            ),
            { navigator.toLogin(requireActivity()) },
            { navigator.toStore(requireActivity()) },
            { requireActivity().finish() },
            onOther = { viewModel.loadSimulation() },
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the simulation whenever the screen comes back into
        // view.
        viewModel.loadSimulation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)

        val binding = SupportPageErrorSplitBinding.bind(view)
        val adapter = SplitListAdapter()
        view.setupWindowInsets(true, binding.layoutBottom)
        binding.toolbar.setStartOnClick { findNavController().popBackStack() }
        binding.toolbar.setEndOnClick { requireActivity().finish() }
        binding.errorView.setRetryOnClick { viewModel.loadSimulation() }
        // A HORIZONTAL decoration draws dividers between items laid side by side, which suits the
        // horizontal layout manager below. If the drawable does not resolve, the decoration keeps
        // its default divider.
        val decoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        val drawable = ContextCompat.getDrawable(requireContext(), 2131230958)
        if (drawable != null) {
            decoration.setDrawable(drawable)
        }
        binding.recyclerView.apply {
            addItemDecoration(decoration)
            // reverseLayout is false, so the first split is laid out at the start edge.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        binding.buttonNext.setOnSingleClickListener { viewModel.submit() }

        val viewModel = viewModel
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.buttonNext.isEnabled = state.items.isNotEmpty()
                    // Each emission replaces the adapter's whole list with the state's items.
                    adapter.setSplits(state.items)
                }
            }
        }
        val errorOwner = viewLifecycleOwner
        errorOwner.lifecycleScope.launch {
            errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // It is separate from the state collector because a collect call suspends until
                // its flow ends.
                viewModel.errors.collect { error -> handleError(error) }
            }
        }
    }

    /**
     * Logs the error, then shows one dialog by category. The first four lambdas cover
     * unauthorized, require-update, maintenance and network, in the order handleApiError expects.
     * Only the network dialog has no tag.
     */
    private fun handleError(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            { errorDialogPresenter.show(this, error, "TAG_REVO_SELECT_SIMULATE_ERROR_UNAUTHORIZED") },
            { errorDialogPresenter.show(this, error, "TAG_REVO_SELECT_SIMULATE_ERROR_REQUIRE_UPDATE") },
            { errorDialogPresenter.show(this, error, "TAG_REVO_SELECT_SIMULATE_ERROR_MAINTENANCE") },
            { errorDialogPresenter.showNetworkError(this) },
            onOther = { errorDialogPresenter.show(this, error, "TAG_REVO_SELECT_SIMULATE_ERROR_OTHER") },
        )
    }

    /**
     * The static handleError takes the fragment explicitly, so its signature does not clash with
     * the private instance method of the same name.
     */
    companion object {
        /** The error handling of [error], for the screen's Java event handler. */
        @JvmStatic
        fun handleError(fragment: RevoSelectSimulateFragment, error: ErrorEntity) = fragment.handleError(error)
    }
}
