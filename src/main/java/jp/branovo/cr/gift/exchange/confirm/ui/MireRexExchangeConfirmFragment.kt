package jp.branovo.cr.gift.exchange.confirm.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.gift.MireRexExchangeConfirmFragmentArgs
import app.databinding.DetailScreenBinding
import dialog.setErrorDialogResultListener
import error.ErrorState
import app.errordialog.ErrorDialogTags
import io.ktor.utils.io.F
import io.ktor.utils.io.X
import io.ktor.utils.io.Z
import io.ktor.utils.io.internal.A
import io.ktor.utils.io.internal.P
import jp.branovo.cr.R
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.creditcard.MireRexExchangeViewModel

/**
 * Detail screen that confirms a digital gift exchange; UI state and error events come from the
 * view model, which is built from the navigation args.
 */
class MireRexExchangeConfirmFragment : Fragment(R.layout.detail_screen) {

    companion object

    private val imageLoaderFactory: ImageLoaderFactory by inject()

    val args: MireRexExchangeConfirmFragmentArgs by navArgs()

    private val actionHandler: ActionHandler by inject()

    private val exchangeRepository: ExchangeRepository by inject()

    /**
     * The view model receives the nav args through Koin parameters, so args must be available
     * before first access.
     */
    val exchangeViewModel: MireRexExchangeViewModel by viewModel {
        parametersOf(args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onExpiredYearMonthSelected = { yearMonth: String ->
            exchangeViewModel.onExpiredYearMonthSelected(yearMonth)
        }
        val onExpiredYearMonthCanceled = {
            exchangeViewModel.onExpiredYearMonthCanceled()
        }
        // The year-month picker reports back under this key; the tag must match the one the picker
        // dialog is shown with or the result is never delivered.
        setFragmentResultListener("TAG_EXPIRED_YEAR_MONTH") { _, result ->
            handleYearMonthPickerResult(result, onExpiredYearMonthSelected, onExpiredYearMonthCanceled)
        }
        // Results of the error dialogs shown by handleError, matched by tag
        setErrorDialogResultListener(
            ErrorDialogTags(
                unauthorizedTag = "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_UNAUTHORIZED",
                requireUpdateTag = "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_REQUIRE_UPDATE",
                maintenanceTag = "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_MAINTENANCE",
                giftMaintenanceTag = "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_GIFT_MAINTENANCE",
                otherTag = "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_OTHER"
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
            onGiftMaintenance = {
                findNavController().navigateUp()
            },
            onOther = {
                exchangeViewModel.onDismissErrorDialog()
            }
        )
    }

    /**
     * Listeners are registered in onCreate rather than here so results delivered while the view is
     * being recreated are still received.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().P(R.color.AppBackgroundColor)

        val binding = DetailScreenBinding.bind(view)

        view.Z(true, binding.contentLayout)
        binding.toolbarView.setEndOnClick {
            exchangeViewModel.onCloseClick()
        }
        binding.toolbarView.setStartOnClick {
            exchangeViewModel.onStartIconClick()
        }
        binding.errorView.setRetryOnClick {
            exchangeViewModel.onErrorRetryClick()
        }
        binding.buttonToInputExpireDate.X {
            exchangeViewModel.onInputExpireDateClick()
        }

        // State and events are collected in separate coroutines so a slow render cannot hold back
        // error handling, and each stops below STARTED to avoid touching a stopped view.
        val viewModel = exchangeViewModel
        val uiState = viewModel.uiState
        val stateLifecycleOwner = viewLifecycleOwner
        stateLifecycleOwner.lifecycleScope.F {
            stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    binding.render(state)
                }
            }
        }

        // Events are collected only while the view is started, so an event emitted while stopped
        // is handled when the view starts again, if the flow retains it.
        val eventLifecycleOwner = viewLifecycleOwner
        eventLifecycleOwner.lifecycleScope.F {
            eventLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { error ->
                    handleError(error)
                }
            }
        }
    }

    /**
     * Network errors get their own dialog; every other kind goes through showErrorDialog, whose
     * tags are matched by the listener set up in onCreate.
     */
    private fun handleError(error: ErrorState) {
        Logger.d(error)
        error.A(
            onUnauthorized = {
                exchangeViewModel.showErrorDialog(error)
            },
            onRequireUpdate = {
                exchangeViewModel.showErrorDialog(error)
            },
            onMaintenance = {
                exchangeViewModel.showErrorDialog(error)
            },
            onNetworkError = {
                exchangeViewModel.showNetworkErrorDialog()
            },
            onGiftMaintenance = {
                exchangeViewModel.showErrorDialog(error)
            },
            onOther = {
                exchangeViewModel.showErrorDialog(error)
            }
        )
    }
}
