/*
 * Shows a screen where the user picks an amount, a payment method and, for split payments, a
 * number of splits for one card and month, then moves on to a confirm screen. The navigation
 * arguments supply cardId and yearMonth to an activity-scoped view model. The payment-method and
 * split-times dialogs send their picks back as fragment results, and the view model receives them.
 * Each resume reloads the split info. The view collects the view model's state and event flows
 * while STARTED. renderState rebinds every view and click listener from each new state, so the
 * listeners act on that state's values. Failure events go to observeState, which picks a dialog
 * tag, and the handlers registered in onCreate for those tags decide whether to finish the
 * activity or pop back.
 */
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
import repository.SessionRepository
import splitrevoselect.AppDeQuareVelSelectFragmentArgs
import app.alvavex.AppDeQuareVelSelectViewModel
import app.alvavex.AppDeQuareVelSelectViewState
import app.alvavex.Effect
import app.alvavex.LoadSplitInfoFailed
import app.alvavex.Loading
import app.alvavex.LogoutFailed
import app.alvavex.loadSplitInfo
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.core.os.bundleOf
import app.flow.bind.SelectToConfirmDirections
import app.holders2.ActionGlobalHelpDialog
import app.numeric.formatAmount
import app.split.select.ActionSymeVoToBottomSymeVoDialog
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.core.utils.setOnDoneAction
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import app.view.setMessageList

class AppDeQuareVelSelectFragment : Fragment(R.layout.fragment_app_de_split_revo_select) {

    companion object {
        /**
         * Routes an error by its kind. Each dialog tag used here matches one passed to
         * setupErrorDialog in onCreate, so closing the dialog runs the matching handler there. A
         * network error shows no dialog and only pops this screen.
         */
        @JvmStatic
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

    /**
     * Read lazily from the navigation arguments. cardId and yearMonth also become the view model's
     * creation parameters.
     */
    internal val args by navArgs<AppDeQuareVelSelectFragmentArgs>()

    /** The arguments under the name the Next click reads them. */
    internal val viewModel: AppDeQuareVelSelectFragmentArgs get() = args

    /**
     * Used only by the unauthorized handler, which calls unAuthorize before finishing the
     * activity.
     */
    private val sessionRepository by inject<SessionRepository>()

    val analyticsTracker: Analytics by inject()

    internal val paymentRepository by inject<Analytics>()

    /**
     * Scoped to the activity, so the instance outlives this fragment's view. Koin applies
     * parametersOf(cardId, yearMonth) only when it first creates the instance; an instance already
     * stored for the activity is reused as it is.
     */
    internal val sharedViewModel: AppDeQuareVelSelectViewModel
        by activityViewModel(parameters = { parametersOf(args.cardId, args.yearMonth) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener is set once for each fragment instance. A result
        // sent while this fragment is not STARTED is kept and delivered once it is.
        setFragmentResultListener("TAG_SPLIT_SELECT") { _, bundle ->
            sharedViewModel.onReceiveSelectItem(bundle)
        }
        setFragmentResultListener("TAG_PAYMENT_METHOD_SELECT") { _, bundle ->
            sharedViewModel.onReceivePaymentMethodSelect(bundle)
        }
        // Handles the dialogs opened by observeState. Unauthorized clears the session and closes
        // the activity, update and maintenance only close the activity, and any other error pops
        // this screen.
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
        // Runs on every resume, so coming back from a later screen loads the split info again.
        sharedViewModel.loadSplitInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)
        val binding = SymeVoBinding.bind(view)
        view.setupWindowInsets(true, binding.scrollView)
        val toolbar = binding.toolbar
        // The back arrow and its pop action are set only when the arguments allow a return; the
        // end button always closes the whole activity.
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
            // Assumes splitTimesAndFee is already loaded. renderState shows this button only when
            // the split method is chosen.
            findNavController().onClickSplitTimesMenu(sharedViewModel.splitTimesAndFee!!)
        }
        // Each help button opens the shared help dialog with its own message.
        binding.buttonAvailableAmountHelp.setOnSingleClickListener { findNavController().showSplitHelper(R.string.split_select_available_amount_help) }
        binding.buttonInputAmountHelp.setOnSingleClickListener { findNavController().showSplitHelper(R.string.split_simulation_summary_input_amount_help) }
        binding.buttonSimulateHelp.setOnSingleClickListener { findNavController().showSplitHelper(R.string.split_simulation_summary_simulate_help) }
        binding.buttonServiceDetail.setOnSingleClickListener { findNavController().showSplitHelper(R.string.split_select_service_detail_help) }
        // The four fixed note entries, the same ones the service detail screen shows.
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
        // repeatOnLifecycle cancels the collection when the view stops and starts it again on
        // start, so nothing renders into a stopped view.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedFlow.collect {
                    renderState(binding, it)
                }
            }
        }
        val eventOwner = viewLifecycleOwner
        // A separate coroutine, so events are collected independently of the state stream.
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.event.collect {
                    renderEvent(it)
                }
            }
        }
    }

    /**
     * Shows one state: loading, error or content, the available amount (in units of 10,000 yen),
     * the amount error, the chosen payment method and split times, and Next while the choice can
     * be confirmed.
     */
    private fun renderState(binding: SymeVoBinding, state: AppDeQuareVelSelectViewState) {
        binding.loadingView.isVisible = state.isLoading
        binding.stateView.isVisible = state.isVisibleError
        binding.scrollView.isVisible = state.isIdle
        // The model's amount is divided by 10,000 before formatting; for example 300,000 shows as
        // 30. The caption keeps its old text while no model is loaded.
        state.appDeQuareVelSelectModel?.let { binding.caption.text = (it.amount / 10_000).formatAmount() }
        // The listener is replaced on each state and reads the field's text at the moment Done is
        // pressed, not a value from the state.
        binding.inputField.setOnDoneAction { sharedViewModel.updateAmountInput(binding.inputField.text.toString()) }
        binding.inputLayout.error = if (state.isAmountExceeded) getString(R.string.refund_select_amount_exceeded_error) else null
        val paymentMethod = state.paymentMethodModel
        binding.selectableText.text = paymentMethod?.text ?: getString(R.string.select_unit_instruction)
        binding.selectableText.setActive(paymentMethod != null)
        // Rebuilt on each state so the dialog gets the currently chosen method as its preselected
        // one, or null when none is chosen yet.
        binding.selectableText.setOnSingleClickListener {
            findNavController().navigate(
                R.id.action_app_de_split_revo_select_to_payment_method_select,
                bundleOf("tag" to "TAG_PAYMENT_METHOD_SELECT", "cardId" to args.cardId, "paymentMethodModel" to paymentMethod)
            )
        }
        // The split times are chosen only for split payments.
        val isSplit = paymentMethod == PaymentMethodModel.SPLIT
        binding.errorText.isVisible = isSplit
        binding.buttonSelectSplitTimes.isVisible = isSplit
        val splitTimes = state.splitTimesModel
        binding.buttonSelectSplitTimes.text =
            splitTimes?.let { getString(R.string.select_split_times, it.times) } ?: getString(R.string.select_unit_instruction)
        binding.buttonSelectSplitTimes.setActive(splitTimes != null)
        binding.confirmButton.isEnabled = state.isConfirmEnabled
        // The listener captures this state's values. The check inside repeats the enabled test and
        // needs a non-null amount and method. Split times are passed only for the split method and
        // are null otherwise.
        binding.confirmButton.setOnSingleClickListener {
            val amount = state.desiredChangeAmount
            if (state.isConfirmEnabled && amount != null && paymentMethod != null) {
                findNavController().navigate(
                    SelectToConfirmDirections(args.cardId, args.yearMonth, args.measureId, amount, paymentMethod, splitTimes.takeIf { isSplit }, args.cardBrand)
                )
            }
        }
    }

    /** The failures open the dialog of their kind; a finished logout shows the no-network screen. */
    private fun renderEvent(effect: Effect) {
        // Both failure kinds share observeState, so a failed logout opens the same kinds of dialog
        // as a failed load.
        when (effect) {
            is LoadSplitInfoFailed -> observeState(this, effect.errorEntity)
            is LogoutFailed -> observeState(this, effect.errorEntity)
            is Loading -> sharedViewModel.navigator.showNoNetworkError()
        }
    }

    /** Opens the split-times menu on the loaded state's choice; the pick comes back under TAG_SPLIT_SELECT. */
    private fun NavController.onClickSplitTimesMenu(state: AppDeQuareVelSelectViewState) {
        // Passes the current split times so the menu can preselect them.
        navigate(ActionSymeVoToBottomSymeVoDialog("TAG_SPLIT_SELECT", args.cardId, state.splitTimesModel))
    }

    /** Opens the common help dialog with the one message. */
    private fun NavController.showSplitHelper(@StringRes message: Int) {
        navigate(ActionGlobalHelpDialog(arrayOf(getString(message))))
    }
}
