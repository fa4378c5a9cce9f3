/*
 * Shows the revolving-eligible items for selection, using a RevoSelectSelectViewModel built from
 * the navigation args. Row taps go to update, the next and simulation buttons go to performSelect
 * and performSimulate, and a result from the sort screen goes to applySort. Two view-scoped
 * coroutines collect uiState and errors. State enables the next button and feeds the adapter.
 * Errors become dialogs whose tags onCreate registered listeners for. Details reload on every
 * resume, on retry and from the other-error dialog.
 */
package jp.branovo.cr.revo.select.select.ui

import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import databinding.SupportPageClickBinding

import app.errordialog.ErrorDialogTags

import revoconfirm.ErrorDialogPresenter
import dialog.setupErrorDialog


import jp.branovo.cr.R
import navigation.AppNavigator

import kotlinx.coroutines.launch

import app.logging.Logger

import app.error2.ErrorEntity
import app.common2.Analytics

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.revo.RevoSelectSelectAdapter
import app.revo.RevoSelectSelectFragmentArgs

import app.revo.select.RevoSelectSelectViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOnSingleClickListener

class RevoSelectSelectFragment : Fragment(R.layout.support_page_click) {

    /**
     * Read inside the viewModel factory, so the args are fixed when the view model is first
     * created.
     */
    internal val args by navArgs<RevoSelectSelectFragmentArgs>()

    private val navigator: AppNavigator by inject()

    private val errorDialogPresenter: ErrorDialogPresenter by inject()

    internal val tracker: Analytics by inject()

    /** The link opener (ExternalLinkNavigator) of the screen's dialog listeners. */
    internal val navigatorLazy: Lazy<app.common2.AuthRepository> = inject()

    /**
     * The getter keeps the name getViewModel for Java callers. Koin creates the view model on
     * first access with args as its only parameter.
     */
    @get:JvmName("getViewModel")
    internal val viewModel by viewModel<RevoSelectSelectViewModel> { parametersOf(args) }

    /** The view model under the name the list's click handler reads. */
    internal val revoSelectViewModel: RevoSelectSelectViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is registered in onCreate, so a result the sort screen sends while this fragment is
        // on the back stack arrives when the fragment is started again. The bundle goes to
        // applySort unchanged.
        setFragmentResultListener("TAG_REVO_SELECT_SORT") { _, bundle ->
            viewModel.applySort(bundle)
        }
        // These tags must match the ones handleError passes to show, so each dialog button reaches
        // its callback: unauthorized opens login, require-update opens the store, maintenance
        // finishes the activity, and other reloads the details. The network dialog has no tag
        // here.
        setupErrorDialog(
            ErrorDialogTags(
                unauthorized = "TAG_REVO_SELECT_SELECT_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_REVO_SELECT_SELECT_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_REVO_SELECT_SELECT_ERROR_MAINTENANCE",
                other = "TAG_REVO_SELECT_SELECT_ERROR_OTHER",
            ),
            { navigator.toLogin(requireActivity()) },
            { navigator.toStore(requireActivity()) },
            { requireActivity().finish() },
            onOther = { viewModel.loadDetails() },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume after onViewCreated and again on each return from sort or
        // another screen, so the list is refetched each time.
        viewModel.loadDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)

        // The tapped item goes to update, and the changed selection comes back only through
        // uiState.
        val adapter = RevoSelectSelectAdapter { item -> viewModel.update(item) }
        val binding = SupportPageClickBinding.bind(view)
        view.setupWindowInsets(true, binding.layoutBottom)
        // Start steps back one screen; end closes the whole activity.
        binding.toolbar.setStartOnClick { findNavController().popBackStack() }
        binding.toolbar.setEndOnClick { requireActivity().finish() }
        binding.errorView.setRetryOnClick { viewModel.loadDetails() }
        // The "more" button is only offered while the notes are shorter than nine lines
        if (binding.textNotes.lineCount < 9) {
            binding.buttonMore.setOnSingleClickListener {
                binding.textNotes.maxLines = Int.MAX_VALUE
                binding.buttonMore.visibility = View.GONE
            }
        } else {
            binding.buttonMore.visibility = View.GONE
        }
        binding.buttonSortDetails.setOnSingleClickListener { navigator.toRevoSelectSort(this) }
        binding.buttonNext.setOnSingleClickListener { viewModel.performSelect() }
        binding.buttonSimulation.setOnSingleClickListener { viewModel.performSimulate() }
        binding.recyclerView.adapter = adapter

        val viewModel = viewModel
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops below STARTED, restarts with the
            // latest state, and ends when the view is destroyed.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    binding.buttonNext.isEnabled = state.details.any { it.isSelected }
                    // The binding is passed in so the adapter can also update views outside the
                    // list.
                    adapter.submitState(state, binding)
                }
            }
        }
        val errorOwner = viewLifecycleOwner
        // A collect call suspends until its flow ends, so the error stream needs its own
        // coroutine.
        errorOwner.lifecycleScope.launch {
            errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errors.collect { error -> handleError(error) }
            }
        }
    }

    /**
     * Logs the error, then lets handleApiError pick one branch. The positional lambdas cover
     * unauthorized, require-update, maintenance and network in that order. Only the network branch
     * shows a dialog without a tag, so no listener from onCreate handles its result.
     */
    private fun handleError(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            { errorDialogPresenter.show(this, error, "TAG_REVO_SELECT_SELECT_ERROR_UNAUTHORIZED") },
            { errorDialogPresenter.show(this, error, "TAG_REVO_SELECT_SELECT_ERROR_REQUIRE_UPDATE") },
            { errorDialogPresenter.show(this, error, "TAG_REVO_SELECT_SELECT_ERROR_MAINTENANCE") },
            { errorDialogPresenter.showNetworkError(this) },
            onOther = { errorDialogPresenter.show(this, error, "TAG_REVO_SELECT_SELECT_ERROR_OTHER") },
        )
    }

    /**
     * JvmStatic lets Java call this as a static method. Because it is in the same class, it can
     * reach the private handleError.
     */
    companion object {
        /** Shows the dialog of [error] on [fragment]; the event collector's entry. */
        @JvmStatic
        fun showError(fragment: RevoSelectSelectFragment, error: ErrorEntity) = fragment.handleError(error)
    }
}
