/*
 * Runs the available-amount screen by wiring view taps and dialog results to an
 * AvailableAmountViewModel and rendering its output. The view model is built from the card in the
 * nav args. onCreate registers the result handlers for the seamless, forbidden and error dialogs,
 * so answers from those dialogs become view-model calls or navigator moves. onViewCreated binds
 * the layout, forwards button taps, and starts two view-scoped collectors. One pushes each uiState
 * into the binding and the other hands each event to AppNavigator.navigate.
 */
package jp.branovo.cr.availableamount.ui

import jp.branovo.cr.views.dialog.setForbiddenErrorResultListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import availableamount.AvailableAmountFragmentArgs
import app.binding.AccountScreenBinding
import jp.branovo.cr.views.dialog.setSeamlessConfirmResultListener
import dialog.setupErrorDialog
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import navigation.AppNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tellador.AvailableAmountViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener

internal class AvailableAmountFragment : Fragment(R.layout.fragment_available_amount) {

    companion object {}

    private val navigator: AppNavigator by inject()

    val args by navArgs<AvailableAmountFragmentArgs>()

    /**
     * Built lazily on first access, so the nav args must be readable then; parametersOf hands them
     * to the Koin factory (the card, as CardDetailsModule reads it).
     */
    val viewModel: AvailableAmountViewModel by viewModel { parametersOf(args.creditCard) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated so the handlers exist again after the
        // fragment is recreated. The confirm answer and the cancel answer reach the view model as
        // two separate calls.
        setSeamlessConfirmResultListener(
            "TAG_AVAILABLE_AMOUNT_SEAMLESS_CONFIRM",
            { viewModel.onSeamlessConfirmed() },
            { viewModel.onSeamlessCanceled() }
        )
        // A forbidden-error answer leaves this screen by going back, without telling the view
        // model.
        setForbiddenErrorResultListener("TAG_DETAIL_ERROR_FORBIDDEN") { navigator.back(this) }
        setFragmentResultListener("TAG_AVAILABLE_AMOUNT_SEAMLESS_INFO") { _, _ ->
            viewModel.onSeamlessInfoClosed()
        }

        // Each tag maps one error-dialog kind to one navigator move: unauthorized goes to login,
        // require-update to the update screen, maintenance to home, and any other error goes back.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_AVAILABLE_AMOUNT_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_AVAILABLE_AMOUNT_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_AVAILABLE_AMOUNT_ERROR_MAINTENANCE",
                other = "TAG_AVAILABLE_AMOUNT_ERROR_OTHER",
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
        // Rebinding on every onViewCreated keeps the binding tied to the current view, so a
        // recreated view never gets writes meant for the old one.
        val binding = AccountScreenBinding.bind(view)
        view.setupWindowInsets(true, binding.content)
        binding.toolbar.setEndOnClick { navigator.back(this) }
        binding.buttonQuestion.setOnSingleClickListener { viewModel.onQuestionClick() }
        binding.buttonApply.setOnSingleClickListener { viewModel.onApplyClick() }
        binding.buttonDetails.setOnSingleClickListener { viewModel.onDetailsClick() }
        binding.errorView.setRetryOnClick { viewModel.retry() }

        // Copies the lazy property once so both collectors use the same resolved instance.
        val viewModel = viewModel
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled when it
            // stops, so the binding is not written while the screen is in the background.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state -> binding.uiState = state }
            }
        }
        val eventOwner = viewLifecycleOwner
        // This needs a coroutine of its own because the collect above never returns and would
        // block a second collect placed after it.
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    navigator.navigate(this@AvailableAmountFragment, event)
                }
            }
        }
    }
}
