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
import apierror.ApiError
import databinding.FragmentDigitalGiftHistoryBinding
import app.errordialog.ErrorDialogTags
import forbiddendialog.setForbiddenErrorResultListener
import gifthistory.MireRexHistoryAdapter
import app.gift.exchange.MireRexHistoryFragmentArgs
import io.ktor.utils.io.I_2
import io.ktor.utils.io.internal.y_2
import jp.branovo.cr.gift.history.R
import kotlinx.coroutines.launch
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resultlistener.setErrorDialogResultListener
import resultlistener.setSeamlessConfirmResultListener
import viewmodel.MireRexHistoryViewModel

/**
 * Screen showing the digital gift history list; dialog results are routed back to the view model
 * through fragment result listeners keyed by the tags registered in onCreate.
 */
class MireRexHistoryFragment : Fragment(R.layout.fragment_digital_gift_history) {

    val args: MireRexHistoryFragmentArgs by navArgs()

    private val screenLogger: ScreenLogger by inject()

    private val buttonLogger: ButtonLogger by inject()

    val viewModel: MireRexHistoryViewModel by viewModel { parametersOf(args) }

    /**
     * Dispatches an API error to the view model; the null slots leave those error kinds to the
     * default handling of y_2.A.
     */
    private fun handleError(error: ApiError) {
        Logger.d(error)
        // 176: the handlers passed as null keep their defaults
        y_2.A(
            error,
            { viewModel.showUnauthorizedError(error) },
            { viewModel.showRequireUpdateError(error) },
            { viewModel.showMaintenanceError(error) },
            { viewModel.showForbiddenError() },
            null,
            null,
            { viewModel.showOtherError(error) },
            null,
            176
        )
    }

    /**
     * Listeners are registered in onCreate so results delivered while the view is being recreated
     * are still received.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSeamlessConfirmResultListener(
            "TAG_DIGITAL_GIFT_HISTORY_SEAMLESS_CONFIRM",
            { viewModel.onClickNextButton() },
            { viewModel.forcedStopApp() }
        )

        setForbiddenErrorResultListener("TAG_DIGITAL_GIFT_HISTORY_ERROR_FORBIDDEN") {
            viewModel.forcedStopApp()
        }

        setFragmentResultListener("TAG_DIGITAL_GIFT_HISTORY_SEAMLESS_INFO") { _, _ ->
            viewModel.onClickInfoButton()
        }

        // Unauthorized and require-update errors stop the app, while maintenance and other errors
        // only leave this screen.
        setErrorDialogResultListener(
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
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        y_2.P(requireActivity(), 2131099678, 0.0f, false, 0, 14)

        val adapter = MireRexHistoryAdapter {
            viewModel.onClickGiftHistoryItem(it)
        }

        val binding = FragmentDigitalGiftHistoryBinding.bind(view).apply {
            I_2.Z(view, true, this.rootLayout, 4)
            this.toolbarView.setEndOnClick {
                findNavController().popBackStack()
            }
            this.errorView.setRetryOnClick {
                viewModel.retryLoadGiftHistory()
            }
            this.buttonExchangeGift.setOnClickListener {
                viewModel.onClickExchangeGiftButton()
            }
            this.buttonHelp.setOnClickListener {
                viewModel.onClickHelpButton()
            }
            this.recyclerView.adapter = adapter
        }

        val uiStateOwner = viewLifecycleOwner
        // Collection runs only while the view is at least STARTED and is cancelled when the view
        // is destroyed, so the binding is never touched after onDestroyView.
        uiStateOwner.lifecycleScope.launch {
            uiStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    binding.uiState = uiState
                    // The list is passed to the adapter on every emission; an unchanged list still
                    // triggers a submit.
                    adapter.submitList(uiState.items)
                }
            }
        }

        val eventOwner = viewLifecycleOwner
        // Errors are collected separately so a slow UI update does not delay error dialogs.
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
