/*
 * Runs the borrowing-selection screen through three view-scoped flows from a BorrowingViewModel
 * built from the whole nav args. uiState is drawn by updateBorrowingViews, event carries
 * ErrorEntity values that handleError turns into tagged error dialogs or a network-error state,
 * and navigation carries directions for the nav controller. The dialog answers come back through
 * the handlers that onCreate registers. The tag strings in handleError and in onCreate must stay
 * identical, or a shown dialog's answer reaches no handler.
 */
package jp.branovo.cr.borrowing.ui

import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import app.common2.Analytics
import app.common2.AuthRepository
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.borrowing.BorrowingFragmentArgs
import app.borrowing.updateBorrowingViews
import borrowingmodel.BorrowingViewModel
import app.ui.binding.ErrorLoadingBinding
import dialog.setupErrorDialog
import dialog.showErrorDialog
import app.error2.ErrorEntity
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import navigation.AppNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOnSingleClickListener

@Suppress("MaxLineLength", "LongParameterList", "TooManyFunctions")
internal class BorrowingFragment : Fragment(R.layout.fragment_borrowing_select) {

    companion object

    internal val args by navArgs<BorrowingFragmentArgs>()

    /**
     * parametersOf passes the whole args object, not one field, and the view model is created only
     * on first access.
     */
    val viewModel: BorrowingViewModel by viewModel { parametersOf(args) }

    private val navigator: AppNavigator by inject()

    internal val analytics: Analytics by inject()

    /** Opens the loan landing page and the store for the screen's older click handlers. */
    internal val navigatorLazy: Lazy<AuthRepository> = inject()

    /** The unauthorized dialog's answer in the screen's older click handlers (BorrowingCallbacks, kind 0). */
    internal fun navigateToCardList() = navigator.toLogin(this)

    /**
     * For example, an unauthorized error shows the dialog tagged TAG_BORROWING_ERROR_UNAUTHORIZED,
     * and its answer runs the onCreate handler, which calls navigator.toLogin. A network error
     * opens no dialog and is handed back to the view model instead.
     */
    private fun handleError(error: ErrorEntity) {
        error.handleApiError(
            onUnauthorized = { showErrorDialog(error, "TAG_BORROWING_ERROR_UNAUTHORIZED") },
            onRequireUpdate = { showErrorDialog(error, "TAG_BORROWING_ERROR_REQUIRE_UPDATE") },
            onMaintenance = { showErrorDialog(error, "TAG_BORROWING_ERROR_MAINTENANCE") },
            onNetworkError = { viewModel.showNetworkError() },
            onOther = { showErrorDialog(error, "TAG_BORROWING_ERROR_OTHER") },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so that answers to dialogs shown before a recreation still find a
        // handler.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_BORROWING_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_BORROWING_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_BORROWING_ERROR_MAINTENANCE",
                other = "TAG_BORROWING_ERROR_OTHER",
            ),
            onUnauthorized = { navigator.toLogin(this) },
            onRequireUpdate = { navigator.toUpdate(this) },
            onMaintenance = { navigator.toHome(this) },
            onOther = { navigator.back(this) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Status bar color resource
        requireActivity().setOffsetStatusBarColor(2131099678)
        // The same binding is captured by the tap listeners and the state collector below, and all
        // of them work on this view only.
        val binding = ErrorLoadingBinding.bind(view)
        view.setupWindowInsets(true, binding.containerLayout)
        binding.toolbarView.setEndOnClick { navigator.back(this) }
        binding.errorView.setRetryOnClick { viewModel.retry() }
        // These two taps do not navigate directly. The view model decides the target and sends it
        // through the navigation flow collected below.
        binding.emptyView.setOnSingleClickListener { viewModel.onLanroTroClick() }
        binding.placeholderView.setOnSingleClickListener { viewModel.onCashingClick() }
        // The about page logs no tap event.
        binding.actionButton.setOnSingleClickListener {
            navigator.toAbout(this)
        }

        // Copies the lazy property once so all three collectors share one resolved instance.
        val viewModel = viewModel
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state -> updateBorrowingViews(binding, this@BorrowingFragment, state) }
            }
        }
        val eventOwner = viewLifecycleOwner
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Errors are handled only while the view is STARTED, so no dialog is shown on a
                // stopped screen.
                viewModel.event.collect { error -> handleError(error) }
            }
        }
        val navigationOwner = viewLifecycleOwner
        navigationOwner.lifecycleScope.launch {
            // A tap on card loan or cashing opens the screen that the view model chose.
            navigationOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The nav controller is looked up on each emission rather than captured in
                // advance.
                viewModel.navigation.collect { directions -> findNavController().navigate(directions) }
            }
        }
    }
}
