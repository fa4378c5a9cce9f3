/*
 * Shows the confirmation screen for exchanging a gift and passes each user action to a
 * MireRexExchangeViewModel built from the navigation arguments. onCreate registers the result
 * listeners first. The expiry year-month picker's result goes to the view model. Error dialog
 * results finish the activity for unauthorized, update-required and maintenance, navigate up for
 * gift maintenance, and otherwise tell the view model the dialog was dismissed. onViewCreated
 * wires the clicks, renders each uiState, and sends each item from eventFlow through handleError,
 * which asks the view model to show a dialog.
 */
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
import dialog.setupErrorDialog
import app.error2.ErrorEntity as ErrorState
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.R
import app.logging.Logger
import app.common2.Analytics as ExchangeRepository
import app.common2.AuthRepository as ActionHandler
import coil.ImageLoader as ImageLoaderFactory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.creditcard.MireRexExchangeViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener

class MireRexExchangeConfirmFragment : Fragment(R.layout.fragment_digital_gift_exchange_confirm) {

    companion object

    private val imageLoaderFactory: ImageLoaderFactory by inject()

    val args: MireRexExchangeConfirmFragmentArgs by navArgs()

    private val actionHandler: ActionHandler by inject()

    private val exchangeRepository: ExchangeRepository by inject()

    /**
     * Created lazily on first access, so args is read only then; the four navigation arguments are
     * handed to the view model's construction in this order.
     */
    val exchangeViewModel: MireRexExchangeViewModel by viewModel {
        parametersOf(args.cardId, args.giftId, args.exchangeInfo, args.fromType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lambdas forwarding the picker's selected or canceled outcome to the view model; both are
        // passed to handleYearMonthPickerResult in the listener below.
        val onExpiredYearMonthSelected = { yearMonth: String ->
            exchangeViewModel.onExpiredYearMonthSelected(yearMonth)
        }
        val onExpiredYearMonthCanceled = {
            exchangeViewModel.onExpiredYearMonthCanceled()
        }
        // The key must equal the one the year-month picker sets its result under, or selections
        // never reach the view model; registering in onCreate ties the listener to the fragment
        // rather than to its view.
        setFragmentResultListener("TAG_EXPIRED_YEAR_MONTH") { _, result ->
            handleYearMonthPickerResult(result, onExpiredYearMonthSelected, onExpiredYearMonthCanceled)
        }
        // Results of the error dialogs shown by handleError, matched by tag
        setupErrorDialog(
            ErrorDialogTags(
                unauthorized = "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_MAINTENANCE",
                giftMaintenance = "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_GIFT_MAINTENANCE",
                other = "TAG_DIGITAL_GIFT_EXCHANGE_CONFIRM_ERROR_OTHER"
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(R.color.AppBackgroundColor)

        // Binds to the view that is already inflated instead of inflating a new hierarchy.
        val binding = DetailScreenBinding.bind(view)

        view.setupWindowInsets(true, binding.contentLayout)
        binding.toolbarView.setEndOnClick {
            exchangeViewModel.onCloseClick()
        }
        binding.toolbarView.setStartOnClick {
            exchangeViewModel.onStartIconClick()
        }
        binding.errorView.setRetryOnClick {
            exchangeViewModel.onErrorRetryClick()
        }
        binding.buttonToInputExpireDate.setOnSingleClickListener {
            exchangeViewModel.onInputExpireDateClick()
        }

        val viewModel = exchangeViewModel
        val uiState = viewModel.uiState
        val stateLifecycleOwner = viewLifecycleOwner
        // Collecting under viewLifecycleOwner only while STARTED pauses rendering while the screen
        // is in the background and cancels the collector when the view is destroyed, so binding is
        // not touched after onDestroyView.
        stateLifecycleOwner.lifecycleScope.launch {
            stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { state ->
                    binding.render(state)
                }
            }
        }

        val eventLifecycleOwner = viewLifecycleOwner
        // Errors are collected in a separate coroutine so neither collector waits on the other;
        // like the state collector, it runs only while the view is at least STARTED.
        eventLifecycleOwner.lifecycleScope.launch {
            eventLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { error ->
                    handleError(error)
                }
            }
        }
    }

    /**
     * Every category except a network error passes the original error to showErrorDialog; a
     * network error calls showNetworkErrorDialog, which takes no argument. handleApiError decides
     * which category applies.
     */
    private fun handleError(error: ErrorState) {
        // Logged at debug level before dispatch, so each error is recorded whatever its category.
        Logger.d(error)
        error.handleApiError(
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
            onServiceSuspended = {
                exchangeViewModel.showErrorDialog(error)
            },
            onOther = {
                exchangeViewModel.showErrorDialog(error)
            }
        )
    }
}
