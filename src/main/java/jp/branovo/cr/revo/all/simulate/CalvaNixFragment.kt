/*
 * Runs a simulation for the card, target amount and payment date taken from the navigation args
 * and shows the results as a horizontal list. The error dialog setup, toolbar wiring and showError
 * routing follow the same pattern as the select screen, with loadSimulation used for every retry.
 * A load starts on each onResume, so the simulation runs again whenever the screen comes back to
 * the foreground. State and event collectors are tied to the view lifecycle. Each state sets the
 * binding, and its items go to SplitListAdapter.
 */
package jp.branovo.cr.revo.all.simulate

import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import app.split.ui.SplitListAdapter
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
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ErrorListScreenBindingBase
import dialog.setupErrorDialog
import app.errordialog.ErrorDialogTags
import uiutil.getDrawableCompat
import analytics2.AnalyticsTracker
import wallet.WalletViewModel
import app.error2.ErrorEntity
import kotlinx.coroutines.launch
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import calvanix.CalvaNixFragmentArgs
import simulate.RevoAllSimulateFragmentDirections
import dispatch2.ModuleDefinitionDispatcher
import zalsalio.LoadSimulateInfoFailed
import zalsalio.Loading
import zalsalio.LogoutFailed
import zalsalio.ZalsaLioViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError

/**
 * Revo all-simulate screen.
 */
internal class CalvaNixFragment :
    Fragment(2131492996) {

    /** Navigation parameters (the simulate button's callback reads them through navArgs) */
    internal val navArgs = navArgs<CalvaNixFragmentArgs>()
    /**
     * Delegates to the navArgs Lazy above, so both properties read the same arguments instance.
     */
    private val args by navArgs

    /**
     * Kept as a Lazy rather than a delegate, so readers must use .value; Koin resolves the tracker
     * on that first read.
     */
    internal val analytics: Lazy<AnalyticsTracker> = inject()

    private val walletViewModel: WalletViewModel by inject()

    /** View model */
    val viewModel: ZalsaLioViewModel by viewModel { parametersOf(args.cardId, args.targetAmount, args.paymentDate) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupErrorDialog(
            ErrorDialogTags(
                TAG_REVO_ALL_SIMULATE_ERROR_UNAUTHORIZED,
                TAG_REVO_ALL_SIMULATE_ERROR_REQUIRE_UPDATE,
                TAG_REVO_ALL_SIMULATE_ERROR_MAINTENANCE,
                other = TAG_REVO_ALL_SIMULATE_ERROR_OTHER
            ),
            { walletViewModel.reset() },
            { requireActivity().finish() },
            { requireActivity().finish() },
            onOther = { findNavController().popBackStack() }
        )
    }

    override fun onResume() {
        super.onResume()
        // onResume comes after onViewCreated and after STARTED, so the collectors are already
        // running when the load's results arrive; the load also runs again on every return to this
        // screen.
        viewModel.loadSimulation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)
        val binding = ErrorListScreenBindingBase.bind(view)
        with(binding) {
            val adapter = SplitListAdapter()
            // Window insets are applied with bottomBar as the target view.
            view.setupWindowInsets(true, bottomBar)
            toolbarView.apply {
                setStartOnClick { findNavController().popBackStack() }
                setEndOnClick { findNavController().navigate(RevoAllSimulateFragmentDirections.actionZalsaLioCancelDialog()) }
            }
            errorView.setRetryOnClick { viewModel.loadSimulation() }
            listView.apply {
                addItemDecoration(
                    DividerItemDecoration(this@CalvaNixFragment.context, DividerItemDecoration.HORIZONTAL).apply {
                        requireContext().getDrawableCompat(2131230958)?.let { drawable -> setDrawable(drawable) }
                    }
                )
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
            }
            actionButton.setOnSingleClickListener {
                // The action button passes the click to ModuleDefinitionDispatcher with the
                // fragment and index 3.
                ModuleDefinitionDispatcher(this@CalvaNixFragment, 3).invoke(it)
            }
            val state = viewModel.state
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    state.collect { value ->
                        binding.state = value
                        // The binding receives the whole state, while the adapter receives only
                        // its items list.
                        adapter.setSplits(value.items)
                    }
                }
            }
            val eventOwner = viewLifecycleOwner
            eventOwner.lifecycleScope.launch {
                eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.eventFlow.collect { event ->
                        // Only the failures carry an error to show.
                        when (event) {
                            is LoadSimulateInfoFailed -> showError(event.errorEntity)
                            is LogoutFailed -> showError(event.errorEntity)
                            Loading -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the error, then lets handleApiError pick a callback; the second one calls
     * loadSimulation, just as the error view's retry does.
     */
    private fun showError(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            { requireActivity().finish() },
            { viewModel.loadSimulation() },
            { findNavController().popBackStack() },
            { walletViewModel.reset() },
            onOther = { findNavController().popBackStack() }
        )
    }

    companion object {
        private const val TAG_REVO_ALL_SIMULATE_ERROR_UNAUTHORIZED = "TAG_REVO_ALL_SIMULATE_ERROR_UNAUTHORIZED"
        private const val TAG_REVO_ALL_SIMULATE_ERROR_REQUIRE_UPDATE = "TAG_REVO_ALL_SIMULATE_ERROR_REQUIRE_UPDATE"
        private const val TAG_REVO_ALL_SIMULATE_ERROR_MAINTENANCE = "TAG_REVO_ALL_SIMULATE_ERROR_MAINTENANCE"
        private const val TAG_REVO_ALL_SIMULATE_ERROR_OTHER = "TAG_REVO_ALL_SIMULATE_ERROR_OTHER"
    }
}
