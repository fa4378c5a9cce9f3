package jp.branovo.cr.appdesplitrevo.select.ui

import app.common2.Analytics
import jp.branovo.cr.core.utils.setOnSingleClickListener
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
import app.ui.binding.SymeVoBinding
import app.errordialog.ErrorDialogTags
import dialog.setupErrorDialog
import dialog.showErrorDialog
import app.error2.ErrorEntity
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import repository.PaymentRepository
import repository.SessionRepository
import splitrevoselect.AppDeQuareVelSelectFragmentArgs
import app.alvavex.AppDeQuareVelSelectViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import app.view.setMessageList

class AppDeQuareVelSelectFragment : Fragment(R.layout.split_select) {

    companion object {
        /**
         * Server errors pop back without a dialog; every other kind shows a dialog whose tag
         * selects the matching action registered in onCreate.
         */
        fun observeState(fragment: AppDeQuareVelSelectFragment, state: ErrorEntity) {
            Logger.d(state)
            state.handleApiError(
                onUnauthorized = {
                    fragment.showErrorDialog(state, "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_UNAUTHORIZED")
                },
                onRequireUpdate = {
                    fragment.showErrorDialog(state, "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_REQUIRE_UPDATE")
                },
                onMaintenance = {
                    fragment.showErrorDialog(state, "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_MAINTENANCE")
                },
                onNetworkError = { fragment.findNavController().popBackStack() },
                onOther = {
                    fragment.showErrorDialog(state, "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_OTHER")
                })
        }

    }

    internal val args by navArgs<AppDeQuareVelSelectFragmentArgs>()

    private val sessionRepository by inject<SessionRepository>()

    val analyticsTracker: Analytics by inject()

    private val paymentRepository by inject<PaymentRepository>()

    /**
     * Scoped to the activity, so the select screen and its dialogs share one instance; the first
     * creation fixes the arguments it was built with.
     */
    internal val sharedViewModel: AppDeQuareVelSelectViewModel
        by activityViewModel(parameters = { parametersOf(args) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Results arrive from the split-times menu under this key; registering in onCreate rather
        // than onViewCreated keeps the listener alive across view recreation, so a result
        // delivered while the view is gone is not lost.
        setFragmentResultListener("TAG_SPLIT_SELECT") { _, bundle ->
            sharedViewModel.onReceiveSelectItem(bundle)
        }
        // Receives the choice posted by PaymentMethodSelectBottomMenuDialogFragment; the key must
        // match the one it passes to setFragmentResult.
        setFragmentResultListener("TAG_PAYMENT_METHOD_SELECT") { _, bundle ->
            sharedViewModel.onReceivePaymentMethodSelect(bundle)
        }
        // The tags here must match the strings used in observeState, otherwise a shown dialog's
        // button would not reach these actions.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_MAINTENANCE",
                other = "TAG_APP_DE_SPLIT_REVO_SELECT_ERROR_OTHER"
            ),
            onUnauthorized = {
                sessionRepository.unAuthorize()
                requireActivity().finish()
            },
            onRequireUpdate = {
                requireActivity().finish()
            },
            onMaintenance = {
                requireActivity().finish()
            },
            onOther = {
                findNavController().popBackStack()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from another screen or from the background always
        // refreshes the split info.
        sharedViewModel.loadSplitInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)
        val binding = SymeVoBinding.bind(view)
        view.setupWindowInsets(true, binding.scrollView)
        val toolbar = binding.toolbar
        // Without a back button only the end button remains, which closes the whole activity
        // instead of popping.
        if (args.canReturnToServiceDetail) {
            toolbar.setStartOnClick {
                findNavController().popBackStack()
            }
            val drawable = requireContext().getDrawable(R.drawable.ic_arrow_left)
            if (drawable != null) {
                toolbar.setStartImg(drawable)
            }
        }
        toolbar.setEndOnClick {
            requireActivity().finish()
        }
        binding.stateView.setRetryOnClick {
            sharedViewModel.loadSplitInfo()
        }
        binding.buttonSelectSplitTimes.setOnClickListener {
            // Assumes the split info has loaded; tapping before splitTimesAndFee is set throws.
            findNavController().onClickSplitTimesMenu(sharedViewModel.splitTimesAndFee!!)
        }
        binding.buttonAvailableAmountHelp.setOnSingleClickListener { findNavController().showSplitHelper(R.string.split_select_available_amount_help) }
        binding.buttonInputAmountHelp.setOnSingleClickListener { findNavController().showSplitHelper(R.string.split_simulation_summary_input_amount_help) }
        binding.buttonSimulateHelp.setOnSingleClickListener { findNavController().showSplitHelper(R.string.split_simulation_summary_simulate_help) }
        binding.buttonServiceDetail.setOnSingleClickListener { findNavController().showSplitHelper(R.string.split_select_service_detail_help) }
        setMessageList(
            binding.sectionNote.textviewAbout,
            listOf(
                getString(R.string.split_simulation_banner_information_entry_1),
                getString(R.string.split_simulation_banner_information_entry_2),
                getString(R.string.split_simulation_banner_information_entry_3),
                getString(R.string.split_simulation_banner_information_entry_4),
            )
        )
        val sharedFlow = sharedViewModel.state

        val stateOwner = viewLifecycleOwner
        // Collection stops below STARTED and restarts on return, so the latest state is rendered
        // again after the view becomes visible.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedFlow.collect {
                    renderState(binding, it)
                }
            }
        }
        val eventOwner = viewLifecycleOwner
        // A separate coroutine so a slow event handler never blocks state rendering.
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.event.collect {
                    renderEvent(it)
                }
            }
        }
    }

}
