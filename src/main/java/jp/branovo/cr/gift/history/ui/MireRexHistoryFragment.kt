/*
 * Shows the digital gift history screen: a list fed by MireRexHistoryViewModel, plus buttons for
 * exchanging gifts, help, retry and closing. Every user action is passed to the view model, and
 * the fragment only renders its uiState and reacts to its errorEvent. Dialog outcomes come back as
 * fragment results under string keys registered in onCreate, so those keys must match the ones
 * used when the dialogs are shown. API errors flow from errorEvent through handleError into view
 * model calls, and the resulting error dialogs either stop the app or leave this screen.
 */
package jp.branovo.cr.gift.history.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.error2.ErrorEntity
import app.databinding.LoginScreenBinding as FragmentDigitalGiftHistoryBinding
import app.errordialog.ErrorDialogTags
import jp.branovo.cr.views.dialog.setForbiddenErrorResultListener
import gifthistory.MireRexHistoryAdapter
import app.gift.exchange.MireRexHistoryFragmentArgs
import jp.branovo.cr.gift.history.R
import kotlinx.coroutines.launch
import app.logging.Logger
import app.common2.Analytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import dialog.setupErrorDialog
import jp.branovo.cr.views.dialog.setSeamlessConfirmResultListener
import viewmodel.MireRexHistoryViewModel
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener

class MireRexHistoryFragment : Fragment(R.layout.fragment_digital_gift_history) {

    /**
     * Navigation arguments are read lazily from the fragment's arguments bundle; the first read
     * happens when the view model is created.
     */
    val args: MireRexHistoryFragmentArgs by navArgs()

    private val screenLogger: Analytics by inject()

    private val buttonLogger: Analytics by inject()

    /**
     * Koin builds the view model with args as its parameter, so the first access to viewModel also
     * resolves args.
     */
    val viewModel: MireRexHistoryViewModel by viewModel { parametersOf(args) }

    /**
     * Dispatches an API error to the view model; the null slots leave those error kinds to the
     * default handling of handleApiError.
     */
    private fun handleError(error: ErrorEntity) {
        Logger.d(error)
        // 176: the handlers passed as null keep their defaults
        error.handleApiError(
            { viewModel.showUnauthorizedError(error) },
            { viewModel.showRequireUpdateError(error) },
            { viewModel.showMaintenanceError(error) },
            { viewModel.showForbiddenError() },
            null,
            null,
            { viewModel.showOtherError(error) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These listeners are registered in onCreate rather than onViewCreated, so results are
        // still delivered after the fragment is recreated; confirming continues through
        // onClickNextButton, and declining stops the app.
        setSeamlessConfirmResultListener(
            "TAG_DIGITAL_GIFT_HISTORY_SEAMLESS_CONFIRM",
            { viewModel.onClickNextButton() },
            { viewModel.forcedStopApp() }
        )

        setForbiddenErrorResultListener("TAG_DIGITAL_GIFT_HISTORY_ERROR_FORBIDDEN") {
            viewModel.forcedStopApp()
        }

        // The result bundle is ignored; any result under this key counts as a tap on the info
        // button.
        setFragmentResultListener("TAG_DIGITAL_GIFT_HISTORY_SEAMLESS_INFO") { _, _ ->
            viewModel.onClickInfoButton()
        }

        // Unauthorized and update-required errors end the app, while maintenance and other errors
        // only pop this screen off the back stack.
        setupErrorDialog(
            ErrorDialogTags(
                unauthorized = "TAG_DIGITAL_GIFT_HISTORY_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_DIGITAL_GIFT_HISTORY_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_DIGITAL_GIFT_HISTORY_ERROR_MAINTENANCE",
                other = "TAG_DIGITAL_GIFT_HISTORY_ERROR_OTHER"
            ),
            onUnauthorized = { viewModel.forcedStopApp() },
            onRequireUpdate = { viewModel.forcedStopApp() },
            onMaintenance = { findNavController().popBackStack() },
            onOther = { findNavController().popBackStack() }
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the view model hears each time the
        // screen returns to the foreground.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().setOffsetStatusBarColor(2131099678)

        val adapter = MireRexHistoryAdapter {
            viewModel.onClickGiftHistoryItem(it)
        }

        val binding = FragmentDigitalGiftHistoryBinding.bind(view).apply {
            view.setupWindowInsets(true, this.rootLayout)
            this.toolbarView.setEndOnClick {
                findNavController().popBackStack()
            }
            this.errorView.setRetryOnClick {
                viewModel.retryLoadGiftHistory()
            }
            this.buttonExchangeGift.setOnSingleClickListener {
                viewModel.onClickExchangeGiftButton()
            }
            this.buttonHelp.setOnSingleClickListener {
                viewModel.onClickHelpButton()
            }
            this.recyclerView.adapter = adapter
        }

        val uiStateOwner = viewLifecycleOwner
        // Collection runs only while the view is at least STARTED and restarts on each start;
        // tying it to viewLifecycleOwner ends it before the binding's view is destroyed.
        uiStateOwner.lifecycleScope.launch {
            uiStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    binding.uiState = uiState
                    // Each state carries the full item list, which replaces the adapter's current
                    // list.
                    adapter.submitList(uiState.items)
                }
            }
        }

        val eventOwner = viewLifecycleOwner
        // Errors are collected apart from the UI state, so each one emitted while the view is
        // started goes through handleError.
        eventOwner.lifecycleScope.launch {
            eventOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorEvent.collect { error ->
                    handleError(error)
                }
            }
        }
    }

    companion object
}
