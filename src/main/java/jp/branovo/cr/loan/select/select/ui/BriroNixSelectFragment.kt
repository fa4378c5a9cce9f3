/*
 * Drives the loan selection list for one card. BriroNixViewModel is built from the card id, and
 * its states are rendered into the layout and the list while its events become navigation. A row
 * tap selects a loan, the action button records an apply event and moves to the confirm step when
 * the view model yields a destination, and the icon opens the sort screen. A result under the sort
 * key refreshes the cards. Errors either reload or open one of four tagged dialogs whose handlers
 * are registered in onCreate.
 */
package jp.branovo.cr.loan.select.select.ui

import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.ui.binding.ListScreenBaseBinding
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
import app.brironix.ui.BriroNixSelectChangeStatementController
import app.brironix.ui.BriroNixSelectFragmentArgs
import app.brironix.ui.RenderStateCoroutine
import app.brironix.BriroNixViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError

class BriroNixSelectFragment : Fragment(R.layout.fragment_loan_select_select) {

    private val navArgs by navArgs<BriroNixSelectFragmentArgs>()

    /** The arguments as the screen's click handler reads them. */
    internal val cardsUiState: Lazy<BriroNixSelectFragmentArgs> = navArgs()
    val briroNixViewModel: BriroNixViewModel by viewModel { parametersOf(navArgs.cardId) }
    private val navigator: NavigationListener by inject()
    internal val analytics: Lazy<Analytics> = inject()

    /** The link opener (ExternalLinkNavigator) of the screen's dialog listeners. */
    internal val analyticsLink: Lazy<app.common2.AuthRepository> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBriroNixSelectFragmentResultListener()
    }

    /**
     * Runs on every resume, including a return from another screen, so the current state is
     * rendered again and not only when the view is first built.
     */
    override fun onResume() {
        super.onResume()
        briroNixViewModel.renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)
        // Tapping a row selects that row's loan.
        val adapter = BriroNixSelectChangeStatementController { loanProductCode ->
            briroNixViewModel.selectLoan(loanProductCode)
        }
        val rootView = ListScreenBaseBinding.bind(view)
        view.setupWindowInsets(true, rootView.contentFrame)
        with(rootView) {
            toolbarView.setStartOnClick { navigator.back() }
            toolbarView.setEndOnClick { navigator.goToHome() }
            errorView.setRetryOnClick { briroNixViewModel.load() }
            // Under 9 lines, captionText acts as an expand link that lifts labelText's line limit
            // and then hides itself; at 9 or more lines it is hidden from the start.
            if (labelText.lineCount < 9) {
                // Expands the description text
                captionText.setOnSingleClickListener {
                    labelText.maxLines = Int.MAX_VALUE
                    captionText.visibility = View.GONE
                }
            } else {
                captionText.visibility = View.GONE
            }
            iconView.setOnSingleClickListener { navigator.toBriroNixSort() }
            actionButton.setOnSingleClickListener {
                // The apply event is recorded before toConfirm, so it is tracked even when
                // toConfirm returns null and no navigation follows; measureId from the arguments
                // is carried on to the confirm step.
                briroNixViewModel.trackApplyEvent()
                briroNixViewModel.toConfirm(navArgs.measureId)?.let { navigator.navigate(it) }
            }
            recyclerView.adapter = adapter
        }
        val viewModel = briroNixViewModel
        viewModel.state.collectOnLifecycle(viewLifecycleOwner) { state ->
            rootView.bindScreenState(state) {
                // The !! requires state.error to be set whenever bindScreenState runs this block.
                observeState(state.error!!)
            }
            // A new RenderStateCoroutine is built for every emitted state and renders that state
            // into the layout and the row adapter.
            RenderStateCoroutine(rootView, adapter, this@BriroNixSelectFragment).run(state)
        }
        viewModel.events.collectOnLifecycle(viewLifecycleOwner) { event ->
            navigator.navigate(event)
            viewModel.consumeEvent()
        }
    }

    private fun registerBriroNixSelectFragmentResultListener() {
        // Any result posted under this key hands its whole bundle to refreshCards; it is
        // registered once, in onCreate, alongside the error dialog handlers.
        setFragmentResultListener("TAG_LOAN_SELECT_SORT") { _, bundle ->
            briroNixViewModel.refreshCards(bundle)
        }
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_LOAN_SELECT_SELECT_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_LOAN_SELECT_SELECT_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_LOAN_SELECT_SELECT_ERROR_MAINTENANCE",
                other = "TAG_LOAN_SELECT_SELECT_ERROR_OTHER"
            ),
            onUnauthorized = { navigator.toWelcomeClean() },
            onMaintenance = { navigator.toWelcomeClean() },
            onRequireUpdate = { get<AuthRepository>().openPlayStore(this) },
            onOther = { navigator.back() }
        )
    }

    /**
     * A network error retries load directly. Unauthorized, update, maintenance and other errors
     * each open a dialog under the tag registered for that kind, which routes the dialog's outcome
     * to welcome, the store page or back.
     */
    private fun observeState(error: ErrorEntity) {
        Logger.d(error)
        error.handleApiError(
            onUnauthorized = {
                showErrorDialog(error, tag = "TAG_LOAN_SELECT_SELECT_ERROR_UNAUTHORIZED")
            },
            onRequireUpdate = {
                showErrorDialog(error, tag = "TAG_LOAN_SELECT_SELECT_ERROR_REQUIRE_UPDATE")
            },
            onMaintenance = {
                showErrorDialog(error, tag = "TAG_LOAN_SELECT_SELECT_ERROR_MAINTENANCE")
            },
            onNetworkError = {
                briroNixViewModel.load()
            },
            onOther = {
                showErrorDialog(error, tag = "TAG_LOAN_SELECT_SELECT_ERROR_OTHER")
            }
        )
    }

    companion object {
        /** Shows the error of an event (BriroNixEventHandler). */
        @JvmStatic
        fun observeState(fragment: BriroNixSelectFragment, error: ErrorEntity) = fragment.observeState(error)
    }
}
