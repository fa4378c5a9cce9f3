/*
 * Drives the confirm screen for a cashing request, identified by the card and measure ids from
 * navigation. The view model reloads its renewal info on every resume and publishes three streams.
 * uiState decides the after-exchange point text and whether the exchange button is enabled.
 * stateHolder.state is rendered through bindViewState. events carries ErrorEntity values.
 * observeState sends each error to a dialog, using tags that match those registered in onCreate,
 * or to the view model's onNetworkError. The dialogs' callbacks then pop the screen, close the
 * activity or retry loadRenewalInfo.
 */
package jp.branovo.cr.cashing.confirm.ui

import app.common2.Analytics
import app.common2.AuthRepository as ClientRepository
import app.numeric.formatAmount as toComma
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.collectOnLifecycleState
import app.oblalor.bindViewState
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import app.error2.ErrorEntity
import app.cashing.confirm.OblaLorViewModel
import app.oblalor.OblaLorFragmentArgs
import app.ui.binding.ContentScreenBinding
import app.errordialog.ErrorDialogTags
import dialog.setupErrorDialog
import dialog.showErrorDialog
import app.logging.Logger
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import jp.branovo.cr.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError

/**
 * The layout id is passed to the Fragment constructor, so the default onCreateView inflates it and
 * onViewCreated only binds the existing view.
 */
class OblaLorFragment : Fragment(R.layout.fragment_cashing_confirm) {

    companion object {
        /** Shows the error of an event (ConfirmEventCollector). */
        @JvmStatic
        fun observeState(fragment: OblaLorFragment, state: ErrorEntity) = fragment.observeState(state)
    }

    /**
     * The cardId and measureId from these arguments are the parameters of the view model below.
     */
    internal val args by navArgs<OblaLorFragmentArgs>()

    /**
     * The view model is built with the card and measure ids from navigation, so each confirm screen
     * is tied to one cashing request.
     */
    val cashingViewModel: OblaLorViewModel by viewModel {
        // Passed in this order, so the view model definition receives cardId first and measureId
        // second.
        parametersOf(args.cardId, args.measureId)
    }

    /**
     * inject() returns a Lazy, and Koin resolves the repository only when value is first read.
     */
    internal val repository: Lazy<ClientRepository> = inject()

    val analyticsTracker: Analytics by inject()

    private val settings: String by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The four tags are the same strings observeState passes to showErrorDialog. Unauthorized
        // pops this screen. Require-update and maintenance finish the activity along with those
        // below it in the task. "Other" retries loadRenewalInfo.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_CASHING_CONFIRM_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_CASHING_CONFIRM_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_CASHING_CONFIRM_ERROR_MAINTENANCE",
                other = "TAG_CASHING_CONFIRM_ERROR_OTHER",
            ),
            onUnauthorized = { findNavController().popBackStack() },
            onRequireUpdate = { requireActivity().finishAffinity() },
            onMaintenance = { _ ->
                // アプリ終了処理
                requireActivity().finishAffinity()
            },
            onOther = { _ -> cashingViewModel.loadRenewalInfo() },
        )
    }

    /**
     * Logs the error, then handleApiError picks one branch. The unauthorized, require-update,
     * maintenance and other branches show the dialog with the matching tag. The fourth branch
     * shows no dialog and calls the view model's onNetworkError.
     */
    private fun observeState(state: ErrorEntity) {
        Logger.d(state)

        state.handleApiError(
            { showErrorDialog(state, "TAG_CASHING_CONFIRM_ERROR_UNAUTHORIZED") },
            { showErrorDialog(state, "TAG_CASHING_CONFIRM_ERROR_REQUIRE_UPDATE") },
            { showErrorDialog(state, "TAG_CASHING_CONFIRM_ERROR_MAINTENANCE") },
            { cashingViewModel.onNetworkError() },
            onOther = { showErrorDialog(state, "TAG_CASHING_CONFIRM_ERROR_OTHER") },
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen or app, so the data shown
        // is reloaded each time.
        cashingViewModel.loadRenewalInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The status bar is recoloured to bgBase before the screen is bound.
        requireActivity().setOffsetStatusBarColor(R.color.bgBase)
        val binding = ContentScreenBinding.bind(view)
        // Window insets are applied to scrollView.
        view.setupWindowInsets(true, binding.scrollView)
        binding.apply {
            // バックナビゲーション処理の設定
            toolbarView.setEndOnClick {
                // The end button finishes the whole activity, while the start button pops only
                // this destination.
                requireActivity().finish()
            }
            toolbarView.setStartOnClick {
                findNavController().popBackStack()
            }
            // エラー時リロードボタン
            errorView.setRetryOnClick { cashingViewModel.loadRenewalInfo() }
            // 取引ボタン
            actionButton.setOnSingleClickListener { cashingViewModel.onExchangeButtonClick() }
        }

        val viewModel = cashingViewModel

        // 画面状態の監視
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only AfterExchangePoint enables the action button. Idle, LackOfPoint and
                    // OverCashingLimit keep it disabled, and the last two show the formatted point
                    // in their message with the borderError1 colour.
                    viewModel.uiState.collect { event ->
                        when (event) {
                            is PointCalculatorState.Idle -> {
                                // 初期状態 ボタン表示を無効にする
                                binding.actionButton.isEnabled = false
                            }
                            is PointCalculatorState.AfterExchangePoint -> {
                                // 引き落とし後ポイント額を表示
                                binding.updateAfterPoint(
                                    getString(
                                        R.string.cash_out_confirm_lineup_point,
                                        event.point.toComma(),
                                    ),
                                )
                                // ボタンを有効にする
                                binding.actionButton.isEnabled = true
                            }
                            is PointCalculatorState.LackOfPoint -> {
                                // 交換可能ポイント数を超えた場合に赤字でエラーメッセージを表示する
                                binding.updateAfterPoint(
                                    getString(R.string.cash_out_confirm_lackOfPoint, event.point.toComma()),
                                    R.color.borderError1,
                                )
                                // ボタンを無効にする
                                binding.actionButton.isEnabled = false
                            }
                            is PointCalculatorState.OverCashingLimit -> {
                                // 当日の現金化上限金額を超える場合に赤い文言でエラーメッセージを表示する
                                binding.updateAfterPoint(
                                    getString(
                                        R.string.cash_out_confirm_cash_limit_over_screen_overCashingLimit,
                                        event.point.toComma(),
                                    ),
                                    R.color.borderError1,
                                )
                                // ボタンを無効にする
                                binding.actionButton.isEnabled = false
                            }
                        }
                    }
                }
            }
        }

        // The confirm's amount, payment month and state flags; a completed apply opens the complete
        // sheet once, and the flag is cleared so that a later state does not open it again.
        viewLifecycleOwner.collectOnLifecycleState(viewModel.stateHolder.state) { state ->
            bindViewState(state, binding, this@OblaLorFragment)
            // bindViewState sees the completed flag first, and the reset then emits a copy with
            // the flag false, so re-collecting after a restart does not reopen the sheet.
            if (state.isApplyCashingCompleted) viewModel.stateHolder.update { it.copy(isApplyCashingCompleted = false) }
        }

        // エラーイベントの購読
        viewLifecycleOwner.let { owner ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Each ErrorEntity from events goes through observeState; events are collected
                    // only while the view is STARTED.
                    viewModel.events.collect { event ->
                        observeState(event)
                    }
                }
            }
        }
    }
}
