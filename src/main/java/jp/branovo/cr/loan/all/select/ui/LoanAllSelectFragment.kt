/*
 * Drives a loan selection screen keyed by a card id and forwards the loaded amount and item count
 * to the confirmation screen. onCreate registers the answers of four tagged error dialogs, and
 * onViewCreated builds the binding and list adapter, wires the clicks, then starts two collectors
 * bound to the view lifecycle. One collector renders each state into the binding and adapter, and
 * the other routes one-off events to handleError or the network error view. The action button
 * reads the current state directly, so it does nothing until a selection model has loaded.
 */
package jp.branovo.cr.loan.all.select.ui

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


import jp.branovo.cr.R

import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.common2.Analytics
import app.common2.AuthRepository
import app.ui.binding.ErrorLoadingContentBinding
import dialog.setupErrorDialog
import dialog.showErrorDialog
import app.errordialog.ErrorDialogTags
import app.error2.ErrorEntity
import app.logging.Logger
import loan.allselect.nav.BriroNixActions
import loan.allselect.nav.LoadUserDataWork
import loan.allselect.nav.LoanAllSelectFragmentArgs
import loan.allselect.nav.LoanAllSelectToConfirmAction
import loan.allselect.nav.RenderStateWork
import brironix.Initial
import brironix.LoadLoanInfoFailed
import brironix.LogoutFailed
import loan.allselect.nav.SelectFlowState
import brironix.BriroNixViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.handleApiError

class LoanAllSelectFragment : Fragment(R.layout.fragment_loan_all_select) {

    /**
     * cardId builds the view model, and cardId and measureId are also forwarded unchanged to the
     * confirmation screen.
     */
    internal val args by navArgs<LoanAllSelectFragmentArgs>()

    internal val analytics: Analytics by inject()

    /** Opens links and the store page for the error dialogs' answers (the screen's callbacks). */
    internal val firstDependency: Lazy<AuthRepository> = inject()

    /**
     * Java callers see this getter as getViewModel.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: BriroNixViewModel by viewModel {
        parametersOf(args.cardId)
    }

    /**
     * Logs the error, then hands handleApiError seven handlers in fixed order: three kinds open
     * tagged dialogs, network errors go to the view model, two slots are null, and the last opens
     * the generic dialog.
     */
    private fun handleError(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            { showErrorDialog(error, TAG_LOAN_ALL_SELECT_ERROR_UNAUTHORIZED) },
            { showErrorDialog(error, TAG_LOAN_ALL_SELECT_ERROR_REQUIRE_UPDATE) },
            { showErrorDialog(error, TAG_LOAN_ALL_SELECT_ERROR_MAINTENANCE) },
            { viewModel.showNetworkError() },
            null,
            null,
            { showErrorDialog(error, TAG_LOAN_ALL_SELECT_ERROR_OTHER) },
        )
    }

    /**
     * The tags must match those in handleError; unauthorized, update and maintenance answers close
     * the activity, while the generic answer pops only this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupErrorDialog(
            ErrorDialogTags(
                unauthorized = TAG_LOAN_ALL_SELECT_ERROR_UNAUTHORIZED,
                requireUpdate = TAG_LOAN_ALL_SELECT_ERROR_REQUIRE_UPDATE,
                maintenance = TAG_LOAN_ALL_SELECT_ERROR_MAINTENANCE,
                other = TAG_LOAN_ALL_SELECT_ERROR_OTHER,
            ),
            onUnauthorized = {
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
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.navy_1)

        // One adapter instance serves the list and is also given to RenderStateWork, so each
        // rendered state can refill the same list.
        val selectAdapter = SelectFlowState()
        val binding = ErrorLoadingContentBinding(null, view)
        binding.apply {
            view.setupWindowInsets(true, contentFrame)

            // Toolbar start, toolbar end and retry each run BriroNixActions with their own code,
            // 1, 2 and 3 in turn.
            toolbarView.setStartOnClick{
                BriroNixActions(this@LoanAllSelectFragment, 1)()
            }

            toolbarView.setEndOnClick {
                BriroNixActions(this@LoanAllSelectFragment, 2)()
            }

            errorView.setRetryOnClick{
                BriroNixActions(this@LoanAllSelectFragment, 3)()
            }

            // The "more" button is offered only while the label has fewer than 9 lines
            if (labelText.lineCount < 9) {
                // Tapping the caption lifts the line cap on the label and hides the caption, so it
                // can be used only once.
                captionText.setOnSingleClickListener {
                    labelText.maxLines = Int.MAX_VALUE
                    captionText.visibility = View.GONE
                }
            } else {
                // With 9 or more lines the caption stays hidden and the label keeps its line
                // limit.
                captionText.visibility = View.GONE
            }

            actionButton.setOnSingleClickListener {
                // The next event is logged, then the confirm screen opens with the loaded amount
                // and item count.
                viewLifecycleOwner.lifecycleScope.launch { LoadUserDataWork(this@LoanAllSelectFragment)(this) }
                // While no selection model has loaded the value is null and the tap only logs;
                // with an amount of 50000 and 3 details, the action receives "50000" and "3" as
                // strings.
                viewModel.stateFlow.value.loanAllSelectModel?.let {
                    findNavController().navigate(
                        LoanAllSelectToConfirmAction(args.cardId, args.measureId, it.targetCashingAmount.toString(), it.details.size.toString())
                    )
                }
            }
            // The adapter is attached last, after every click handler on the binding has been set.
            recyclerView.adapter = selectAdapter
        }

        // Both collectors live in the view lifecycle scope and collect only while the view is at
        // least STARTED, so they pause in the background and end with the view.
        viewModel.let { selectViewModel ->
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    selectViewModel.stateFlow.collectLatest {
                        // collectLatest cancels a render still running when a newer state arrives,
                        // so the latest state wins.
                        RenderStateWork(binding, selectAdapter, this@LoanAllSelectFragment)(it)
                    }
                }
            }
            val actionOwner = viewLifecycleOwner
            actionOwner.lifecycleScope.launch {
                actionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Events are collected apart from the state flow so each one is acted on once
                    // rather than on every redraw.
                    selectViewModel.eventFlow.collectLatest {
                        // A successful logout opens the no-network screen; the failures carry an error.
                        when (it) {
                            is LoadLoanInfoFailed -> handleError(it.errorEntity)
                            is LogoutFailed -> handleError(it.errorEntity)
                            is Initial -> selectViewModel.showNetworkError()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** Shows the error of an event (BriroNixStateHandler). */
        @JvmStatic
        fun observeUiState(fragment: LoanAllSelectFragment, error: ErrorEntity) = fragment.handleError(error)

        // Tags of the error dialogs shown by this screen
        private const val TAG_LOAN_ALL_SELECT_ERROR_UNAUTHORIZED = "TAG_LOAN_ALL_SELECT_ERROR_UNAUTHORIZED"
        /**
         * Distinct tag strings let the dialog setup tell the four dialogs apart when an answer
         * comes back.
         */
        private const val TAG_LOAN_ALL_SELECT_ERROR_REQUIRE_UPDATE = "TAG_LOAN_ALL_SELECT_ERROR_REQUIRE_UPDATE"
        private const val TAG_LOAN_ALL_SELECT_ERROR_MAINTENANCE = "TAG_LOAN_ALL_SELECT_ERROR_MAINTENANCE"
        private const val TAG_LOAN_ALL_SELECT_ERROR_OTHER = "TAG_LOAN_ALL_SELECT_ERROR_OTHER"
    }
}
