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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.brironix.ui.BriroNixSelectChangeStatementController
import app.brironix.ui.BriroNixSelectFragmentArgs
import app.brironix.BriroNixViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError

class BriroNixSelectFragment : Fragment(R.layout.fragment_loan_select_select) {

    private val navArgs by navArgs<BriroNixSelectFragmentArgs>()
    val briroNixViewModel: BriroNixViewModel by viewModel { parametersOf(navArgs) }
    private val navigator: NavigationListener by inject()
    private val logger: EventLogger by inject()

    /**
     * Result listeners go in onCreate so sort results and error dialog dismissals are not lost
     * while the view is being rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBriroNixSelectFragmentResultListener()
    }

    override fun onResume() {
        super.onResume()
        // State is rendered again on every resume, so changes made on other screens show when the
        // user comes back.
        briroNixViewModel.renderState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)
        // Tapping a row opens the detail screen for that row's loan product code.
        val adapter = BriroNixSelectChangeStatementController { loanProductCode ->
            navigator.toBriroNixDetail(loanProductCode)
        }
        val rootView = ListScreenBaseBinding.bind(view)
        view.setupWindowInsets(true, rootView.content)
        with(rootView) {
            toolbar.setStartOnClick { navigator.back() }
            toolbar.setEndOnClick { navigator.goToHome() }
            error.setRetryOnClick { briroNixViewModel.load() }
            // The more button stays only when the description has fewer than 9 lines; at 9 or more
            // it is hidden.
            if (descriptionBody.lineCount < 9) {
                // Expands the description text
                buttonMore.setOnSingleClickListener {
                    descriptionBody.maxLines = Int.MAX_VALUE
                    buttonMore.visibility = View.GONE
                }
            } else {
                buttonMore.visibility = View.GONE
            }
            buttonSortDetails.setOnSingleClickListener { navigator.toBriroNixSort() }
            buttonNext.setOnSingleClickListener {
                // The apply event is tracked before navigation, so it is recorded even if the
                // navigation fails.
                briroNixViewModel.trackApplyEvent()
                navigator.toBriroNixConfirm(false)
            }
            list.adapter = adapter
        }
        val viewModel = briroNixViewModel
        viewModel.state.launchAndStateCollect(viewLifecycleOwner) { state ->
            rootView.bindScreenState(state) {
                // The !! assumes bindScreenState calls this block only when the state holds an
                // error.
                observeState(state.error!!)
            }
            // The list is rebound on every state emission, including error states.
            adapter.bindStateItems(state)
        }
        viewModel.events.launchAndLoadCollect(viewLifecycleOwner) { event ->
            navigator.navigate(event)
            // Consuming the event after navigating keeps it from firing again when the view
            // lifecycle restarts collection.
            viewModel.consumeEvent()
        }
    }

    private fun registerBriroNixSelectFragmentResultListener() {
        // The sort screen sends its result under this key, and the cards are refreshed from that
        // bundle.
        setFragmentResultListener("TAG_LOAN_SELECT_SORT") { _, bundle ->
            briroNixViewModel.refreshCards(bundle)
        }
        // These tags must match the ones used in observeState so each dismissal reaches the right
        // handler.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_LOAN_SELECT_SELECT_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_LOAN_SELECT_SELECT_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_LOAN_SELECT_SELECT_ERROR_MAINTENANCE",
                other = "TAG_LOAN_SELECT_SELECT_ERROR_OTHER"
            ),
            onUnauthorized = { navigator.toWelcomeClean() },
            onMaintenance = { navigator.toWelcomeClean() },
            onRequireUpdate = { openPlayStore(BriroNixSelectFragmentArgs.fromBundle(requireArguments()).updateUrl) },
            onOther = { navigator.back() }
        )
    }

    private fun observeState(error: ErrorEntity) {
        Logger.d(error)
        // A network error retries the load quietly; all other errors show a dialog tagged for this
        // screen.
        error.handleApiError(
            onUnauthorized = {
                showUnauthorizedError(error, tag = "TAG_LOAN_SELECT_SELECT_ERROR_UNAUTHORIZED")
            },
            onRequireUpdate = {
                showRequireUpdateError(error, tag = "TAG_LOAN_SELECT_SELECT_ERROR_REQUIRE_UPDATE")
            },
            onMaintenance = {
                showMaintenanceError(error, tag = "TAG_LOAN_SELECT_SELECT_ERROR_MAINTENANCE")
            },
            onNetworkError = {
                briroNixViewModel.load()
            },
            onOther = {
                showOtherError(error, tag = "TAG_LOAN_SELECT_SELECT_ERROR_OTHER")
            }
        )
    }

    companion object
}
