/*
 * Drives a loan confirmation screen from a view model built out of four navigation arguments.
 * onCreate registers the answers of four tagged error dialogs, and onViewCreated wires the
 * toolbar, retry, action and help clicks before starting two collectors bound to the view
 * lifecycle. One collector binds each state to the views, and the other turns one-off effects into
 * error handling. handleError picks the dialog by error kind using the same tags that onCreate
 * registered, so those answers are in place before any error appears.
 */
package jp.branovo.cr.loan.all.confirm.ui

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
import app.loan.confirm.BindLoanViewsSuspend
import app.loan.confirm.ClickHandler
import app.loan.confirm.LoanAllConfirmFragmentArgs
import app.loan.confirm.LoanConfirmFragmentDirections
import app.loan.confirm2.LoadLoanAllConfirmInfoFailed
import app.loan.confirm2.LoanAllConfirmApplyFailed
import app.loan.confirm2.LogoutFailed
import app.loan.confirm2.Idle
import jp.branovo.cr.loan.common.LoanHelpDialogFragment
import app.loan.confirm2.LoanAllConfirmViewModel
import app.ui.binding.ScreenBindingBase2
import dialog.setupErrorDialog
import dialog.showErrorDialog
import app.errordialog.ErrorDialogTags
import app.error2.ErrorEntity
import app.logging.Logger
import jp.branovo.cr.core.utils.setupWindowInsets
import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.handleApiError

class LoanAllConfirmFragment : Fragment(R.layout.fragment_loan_all_confirm) {

    /**
     * Supplies cardId, measureId, targetAmount and targetDetailsCount, which are handed to the
     * view model's factory in that order.
     */
    internal val args by navArgs<LoanAllConfirmFragmentArgs>()

    internal val analyticsUtil: Analytics by inject()

    /** Opens links and the store page for the error dialogs' answers (the screen's callbacks). */
    internal val firstDependency: Lazy<AuthRepository> = inject()

    /**
     * Java callers see this getter as getActionViewModel rather than the default name.
     */
    @get:JvmName("getActionViewModel")
    internal val viewModel: LoanAllConfirmViewModel by viewModel {
        parametersOf(args.cardId, args.measureId, args.targetAmount, args.targetDetailsCount)
    }

    /**
     * Logs the error, then passes seven handlers to handleApiError: three kinds open a tagged
     * dialog, one asks the view model to show its network error, two slots are null, and the last
     * opens the generic dialog.
     */
    private fun handleError(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            { showErrorDialog(error, TAG_LOAN_ALL_CONFIRM_ERROR_UNAUTHORIZED) },
            { showErrorDialog(error, TAG_LOAN_ALL_CONFIRM_ERROR_REQUIRE_UPDATE) },
            { showErrorDialog(error, TAG_LOAN_ALL_CONFIRM_ERROR_MAINTENANCE) },
            { viewModel.showNetworkError() },
            null,
            null,
            { showErrorDialog(error, TAG_LOAN_ALL_CONFIRM_ERROR_OTHER) },
        )
    }

    /**
     * The tags here must match those used in handleError so that each dialog's answer reaches the
     * right callback; the first three answers close the whole activity, while the generic one only
     * pops this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupErrorDialog(
            ErrorDialogTags(
                unauthorized = TAG_LOAN_ALL_CONFIRM_ERROR_UNAUTHORIZED,
                requireUpdate = TAG_LOAN_ALL_CONFIRM_ERROR_REQUIRE_UPDATE,
                maintenance = TAG_LOAN_ALL_CONFIRM_ERROR_MAINTENANCE,
                other = TAG_LOAN_ALL_CONFIRM_ERROR_OTHER,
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
        // Colours the status bar area navy while this screen is shown.
        requireActivity().setOffsetStatusBarColor(R.color.navy_1)

        val binding = ScreenBindingBase2.bind(view)
        binding.apply {
            view.setupWindowInsets(true, rootLayout)

            // The end button leaves the flow through the home action defined in
            // LoanConfirmFragmentDirections instead of stepping back one screen.
            toolbarView.setEndOnClick{
                findNavController().navigate(LoanConfirmFragmentDirections.actionClickBackHome())
            }

            toolbarView.setStartOnClick{
                findNavController().popBackStack()
            }

            // Retry asks the view model to load the confirmation data again, and the new result
            // arrives through the state collector below.
            errorView.setRetryOnClick{
                viewModel.loadLoanAllConfirm()
            }

            actionButton.setOnSingleClickListener {
                ClickHandler(this@LoanAllConfirmFragment, 0)(it)
            }

            imageView.setOnSingleClickListener {
                LoanHelpDialogFragment().show(childFragmentManager, null)
            }
        }

        // Both collectors run in the view lifecycle scope and only while the view is at least
        // STARTED, so they stop in the background, restart on return, and end when the view is
        // destroyed.
        viewModel.let { viewModel ->
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest cancels a bind that is still suspended once a newer state
                    // arrives, so only the latest state finishes drawing.
                    viewModel.state.collectLatest {
                        BindLoanViewsSuspend(binding, this@LoanAllConfirmFragment).bind(it)
                    }
                }
            }
            val actionOwner = viewLifecycleOwner
            actionOwner.lifecycleScope.launch {
                actionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Effects come from a separate channel so they are handled once each, not
                    // redrawn on every state.
                    viewModel.channel.collectLatest {
                        // A successful logout opens the no-network screen; other effects carry an error.
                        when (it) {
                            is LoadLoanAllConfirmInfoFailed -> handleError(it.errorEntity)
                            is LoanAllConfirmApplyFailed -> handleError(it.errorEntity)
                            is LogoutFailed -> handleError(it.errorEntity)
                            is Idle -> viewModel.showNetworkError()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** Shows the error of an effect (ConfirmStateCollector). */
        @JvmStatic
        fun observeUiState(fragment: LoanAllConfirmFragment, error: ErrorEntity) = fragment.handleError(error)

        // Tags of the error dialogs shown by this screen
        private const val TAG_LOAN_ALL_CONFIRM_ERROR_UNAUTHORIZED = "TAG_LOAN_ALL_CONFIRM_ERROR_UNAUTHORIZED"
        /**
         * Each tag is a distinct string, which lets setupErrorDialog tell which of the four
         * dialogs produced an answer.
         */
        private const val TAG_LOAN_ALL_CONFIRM_ERROR_REQUIRE_UPDATE = "TAG_LOAN_ALL_CONFIRM_ERROR_REQUIRE_UPDATE"
        private const val TAG_LOAN_ALL_CONFIRM_ERROR_MAINTENANCE = "TAG_LOAN_ALL_CONFIRM_ERROR_MAINTENANCE"
        private const val TAG_LOAN_ALL_CONFIRM_ERROR_OTHER = "TAG_LOAN_ALL_CONFIRM_ERROR_OTHER"
    }
}
