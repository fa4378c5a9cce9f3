/*
 * Shows the confirm step of a loan selection. The navigation arguments build
 * BriroNixConfirmViewModel, and its state and events are collected for as long as the view lives.
 * Taps go either to the view model or to NavigationListener. Each state is drawn through
 * bindScreenState, and once the apply has finished the screen moves to the complete step with the
 * confirmed model. Errors from the state or from a BriroNixApplyFailed event reach observeState,
 * which either reloads or opens a tagged dialog whose handler is registered in onCreate under the
 * same four tags, so the two lists must stay in step.
 */
package jp.branovo.cr.loan.select.confirm.ui

import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.ContentScreenBaseBinding
import confirmui.BriroNixConfirmFragmentArgs
import confirmui.ActionAtoDeBriroNixConfirmToAtoDeBriroNixComplete
import app.loan.select.BriroNixConfirmViewModel
import app.loan.select.BriroNixApplyFailed
import dialog.setupErrorDialog
import app.errordialog.ErrorDialogTags
import app.error2.ErrorEntity
import app.logging.Logger
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.common2.Analytics
import app.common2.AuthRepository
import common.collectOnLifecycle
import dialog.showErrorDialog
import jp.branovo.cr.loan.select.NavigationListener
import jp.branovo.cr.loan.select.bindScreenState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError

class BriroNixConfirmFragment : Fragment(R.layout.fragment_loan_select_confirm) {

    private val navArgs by navArgs<BriroNixConfirmFragmentArgs>()
    /**
     * The four arguments are passed in this order as the view model's creation parameters, so
     * reordering them changes which value each constructor parameter receives.
     */
    val briroNixViewModel: BriroNixConfirmViewModel by viewModel { parametersOf(navArgs.cardId, navArgs.selectedLoan, navArgs.targetDate, navArgs.measureId) }
    private val navigator: NavigationListener by inject()
    private val logger: Analytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so the dialog handlers are set once
        // per fragment instance and are in place before observeState can open any dialog.
        registerBriroNixConfirmFragmentResultListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)
        val rootView = ContentScreenBaseBinding.bind(view)
        view.setupWindowInsets(true, rootView.scrollView)
        with(rootView) {
            toolbarView.setEndOnClick { navigator.goToMyPage() }
            toolbarView.setStartOnClick { navigator.back() }
            errorView.setRetryOnClick {
                briroNixViewModel.load()
            }

            // Example: a description of 5 lines keeps the expand link, and a tap on it lifts the
            // line limit and hides the link; a description of 12 lines hides the link at once.
            if (textView3.lineCount < 9) {
                // Expands the description text
                textView.setOnSingleClickListener {
                    textView3.maxLines = Int.MAX_VALUE
                    textView.visibility = View.GONE
                }
            } else {
                textView.visibility = View.GONE
            }
            appCompatButton.setOnSingleClickListener {
                briroNixViewModel.apply()
            }
            imageView.setOnSingleClickListener {
                navigator.toBriroNixQuestionList()
            }
        }
        val viewModel = briroNixViewModel
        viewModel.state.collectOnLifecycle(viewLifecycleOwner) { state ->
            rootView.bindScreenState(state) {
                // The !! needs state.error to be non-null whenever this block runs; otherwise it
                // throws.
                observeState(state.error!!)
            }
            // An applied change opens the complete sheet over the confirmed model.
            if (state.isExecuteBriroNixCompleted) {
                state.briroNixConfirmModel?.let { navigator.navigate(ActionAtoDeBriroNixConfirmToAtoDeBriroNixComplete(it)) }
            }
        }
        viewModel.events.collectOnLifecycle(viewLifecycleOwner) { event ->
            // A failed apply leaves no error in the state, so its dialog is opened from the event.
            if (event is BriroNixApplyFailed) observeState(event.errorEntity) else navigator.navigate(event)
            viewModel.consumeEvent()
        }
    }

    private fun registerBriroNixConfirmFragmentResultListener() = setupErrorDialog(
        tags = ErrorDialogTags(
            unauthorized = "TAG_LOAN_SELECT_CONFIRM_ERROR_UNAUTHORIZED",
            requireUpdate = "TAG_LOAN_SELECT_CONFIRM_ERROR_REQUIRE_UPDATE",
            maintenance = "TAG_LOAN_SELECT_CONFIRM_ERROR_MAINTENANCE",
            other = "TAG_LOAN_SELECT_CONFIRM_ERROR_OTHER"
        ),
        onUnauthorized = { navigator.toWelcomeClean() },
        onMaintenance = { navigator.toWelcomeClean() },
        onRequireUpdate = { get<AuthRepository>().openPlayStore(this) },
        onOther = { navigator.back() }
    )

    /**
     * Logs the error, then lets handleApiError choose by kind. A network error reloads without a
     * dialog, and every other kind opens a dialog whose tag picks the matching handler from
     * registerBriroNixConfirmFragmentResultListener.
     */
    private fun observeState(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            onUnauthorized = {
                showErrorDialog(error, tag = "TAG_LOAN_SELECT_CONFIRM_ERROR_UNAUTHORIZED")
            },
            onRequireUpdate = {
                showErrorDialog(error, tag = "TAG_LOAN_SELECT_CONFIRM_ERROR_REQUIRE_UPDATE")
            },
            onMaintenance = {
                showErrorDialog(error, tag = "TAG_LOAN_SELECT_CONFIRM_ERROR_MAINTENANCE")
            },
            onNetworkError = {
                briroNixViewModel.load()
            },
            onOther = {
                showErrorDialog(error, tag = "TAG_LOAN_SELECT_CONFIRM_ERROR_OTHER")
            }
        )
    }

    companion object
}
