/*
 * Runs the pup top screen. It builds a PupTopViewModel from the navigation arguments and registers
 * dialog and fragment-result listeners in onCreate. In onViewCreated it wires the toolbar, buttons
 * and a PupAdapter, then collects the view model's uiState and errorEvent flows while the view is
 * started. State updates toggle the error view and feed the list. Error events become tagged
 * dialogs, and the listeners registered under those same tags log out, refresh or navigate back.
 * navigateBack either pops the back stack or jumps to the screen named by the arguments' fromType.
 */
package jp.branovo.cr.pup.top.ui

import jp.branovo.cr.R

import app.logging.Logger
import app.pup2.MissionActionHandler
import puptop.PupAdapter
import app.pup2.PupTopFragmentArgs
import puptop.PupTopFragmentDirections
import app.cardinfo.usecase.PupTopViewModel
import app.common2.AuthRepository
import app.common2.Analytics
import app.common2.RefreshEvent
import common.setResultListener
import jp.branovo.cr.views.dialog.setSeamlessConfirmResultListener as setConfirmDialogListener
import dialog.setDialogPositiveListener
import dialog.setupErrorDialog
import dialog.showErrorDialog
import app.error2.ErrorEntity
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType
import app.ui.binding3.AbstractArchProgressBinding as FragmentPupTopBinding
import jp.branovo.cr.views.dialog.setForbiddenErrorResultListener as setErrorResultListener
import app.view.addAlphaChangedListener
import jp.branovo.cr.core.parcelable.PupTopFragmentFromType
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener

class PupTopFragment : Fragment(R.layout.fragment_pup_top) {
    /**
     * The repository is injected lazily; externalLinkNavigator delegates to this same Lazy, so
     * both names resolve to one instance on first access.
     */
    val externalLinkUtil: Lazy<AuthRepository> = inject()
    val externalLinkNavigator: AuthRepository by externalLinkUtil
    /**
     * Navigation arguments, read from the fragment's argument bundle on first access.
     */
    val viewModel: PupTopFragmentArgs by navArgs()
    /** The arguments under the name that the contents' click handler reads. */
    val args: PupTopFragmentArgs get() = viewModel
    val analyticsTracker: Analytics by inject()
    /**
     * The view model is built with the card, brand, measure id and fromType from the arguments, so
     * each entry point gets its own parameters.
     */
    val mainViewModel: PupTopViewModel by koinViewModel {
        parametersOf(viewModel.creditCard, viewModel.cardBrand, viewModel.measureId, viewModel.fromType)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered in onCreate so they are in place again after the fragment is
        // recreated, before a result for their tag is delivered.
        setDialogPositiveListener(listOf("TAG_PUP_TOP_ERROR_BANK_MAINTENANCE")) { navigateBack() }
        // The confirm dialog's first callback starts seamless with the value it delivers, and the
        // second refreshes instead.
        setConfirmDialogListener(
            "TAG_PUP_SEAMLESS_CONFIRM",
            { mainViewModel.startSeamless(it) },
            { mainViewModel.refresh() }
        )
        setErrorResultListener("TAG_PUP_SEAMLESS_ERROR_FORBIDDEN") { navigateBack() }
        setFragmentResultListener("TAG_PUP_INPUT_SEAMLESS_INFO") { _, _ -> mainViewModel.refresh() }
        // These tags must match the ones handleError passes to showErrorDialog; unauthorized logs
        // out, and update, maintenance and other errors navigate back.
        setupErrorDialog(
            ErrorDialogTags(
                "TAG_PUP_TOP_ERROR_UNAUTHORIZED",
                "TAG_PUP_TOP_ERROR_REQUIRE_UPDATE",
                "TAG_PUP_TOP_ERROR_MAINTENANCE",
                other = "TAG_PUP_TOP_ERROR_OTHER"
            ),
            { mainViewModel.logout() },
            { navigateBack() },
            { navigateBack() },
            onOther = { navigateBack() }
        )
        setFragmentResultListener("TAG_BANK_ACCOUNT_SEAMLESS_INFO") { _, _ -> mainViewModel.refresh() }

        setResultListener {
            mainViewModel.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume the view model receives the shared RefreshEvent instance and decides
        // from it whether to refresh.
        mainViewModel.refreshIfRequested(RefreshEvent.instance)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentPupTopBinding.bind(view)
        requireActivity().setOffsetStatusBarColor(R.color.mufg_white)
        // Bound to this fragment's lifecycle, the callback replaces the default pop with
        // navigateBack, so back follows the fromType rules.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }

        binding.apply {
            collapsingToolbar.setupWindowInsets(true, recyclerView)
            // The toolbar fades with the app bar's alpha as the collapsing layout scrolls.
            layoutAppbar.addAlphaChangedListener { alpha, _, _ ->
                toolbarView.setAlpha(alpha)
            }
            requireContext().getDrawable(R.drawable.ic_skip_white)?.let {
                toolbarView.setEndImg(it)
            }
            toolbarView.setEndOnClick { navigateBack() }

            toolbarView.setTitleColor(requireContext().getColor(R.color.mufg_sapphire))
            toolbarView.setDrawableColor(requireContext().getColor(R.color.mufg_sapphire))

            // Insets are requested again so the listener installed by setupWindowInsets above
            // receives current values.
            ViewCompat.requestApplyInsets(coordinatorLayout)

            errorView.setRetryOnClick { mainViewModel.retry() }
            helpIcon.setOnSingleClickListener { mainViewModel.onHelpClick() }
            buttonBreakDown.setOnSingleClickListener { mainViewModel.onBreakDownClick() }

            val adapter = PupAdapter({ mainViewModel.handle(it) }, MissionActionHandler(this@PupTopFragment))
            if (recyclerView.adapter == null) {
                recyclerView.adapter = adapter
            }

            // Collect only while the view is at least started
            val uiState = mainViewModel.uiState.asStateFlow()
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels collection on stop and restarts it on start, and a
                // StateFlow hands its latest value to the new collector, so the list and error
                // view catch up after returning.
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    uiState.collect { state ->
                        errorView.isVisible = state.isError
                        adapter.submitList(state.items)
                    }
                }
            }

            val errorEvent = mainViewModel.errorEvent.asSharedFlow()
            val eventOwner = viewLifecycleOwner
            // This runs in its own coroutine because collect on a hot flow never returns, so it
            // cannot follow the state collector in one coroutine.
            eventOwner.lifecycleScope.launch {
                eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    errorEvent.collect { error ->
                        handleError(error)
                    }
                }
            }
        }
    }

    // Returns to the screen that opened this one, or just pops when requested by the arguments
    private fun navigateBack() {
        // With shouldPopBack false, any fromType other than the three listed does nothing, so back
        // leaves the screen in place.
        if (!viewModel.shouldPopBack) {
            when (viewModel.fromType) {
                PupTopFragmentFromType.TOP ->
                    findNavController().navigate(PupTopFragmentDirections.actionPupTopToTop())
                PupTopFragmentFromType.POINT_TOP ->
                    findNavController().navigate(PupTopFragmentDirections.actionPupTopToPointTop())
                PupTopFragmentFromType.INFORMATION ->
                    findNavController().navigate(PupTopFragmentDirections.actionPupTopToInformation())
                else -> {}
            }
        } else {
            findNavController().popBackStack()
        }
    }

    private fun handleError(error: ErrorEntity) {
        Logger.d(error)
        // The handlers are passed in the order unauthorized, require update, maintenance, bank
        // maintenance and other. The bank maintenance case goes through the view model's navigator
        // as a non-cancelable dialog, and the positive listener registered in onCreate for its tag
        // navigates back.
        error.handleApiError(
            { showErrorDialog(error, "TAG_PUP_TOP_ERROR_UNAUTHORIZED") },
            { showErrorDialog(error, "TAG_PUP_TOP_ERROR_REQUIRE_UPDATE") },
            { showErrorDialog(error, "TAG_PUP_TOP_ERROR_MAINTENANCE") },
            {
                mainViewModel.navigator.showErrorDialog(
                    ErrorDialogType.Other(
                        "TAG_PUP_TOP_ERROR_BANK_MAINTENANCE",
                        ErrorDialogData(getString(R.string.top_raku_pay_maintenance_error), cancelable = false)
                    )
                )
            },
            onOther = { showErrorDialog(error, "TAG_PUP_TOP_ERROR_OTHER") }
        )
    }

    companion object
}
