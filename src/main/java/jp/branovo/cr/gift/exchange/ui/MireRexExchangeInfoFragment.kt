/*
 * Shows a list screen for the gift exchange of one card and gift, and turns each user tap into a
 * GiftExchangeInfoAction for MireRexExchangeInfoViewModel. Navigation arguments supply the card,
 * the gift and the screen the user came from. onCreate registers the error dialog callbacks.
 * onViewCreated binds the views, wires the toolbar, retry and bottom button, and collects two view
 * model flows tied to the view lifecycle. uiState drives the binding, the adapter list and, when
 * it holds an error, the dialogs chosen in observeUiState. eventFlow delivers events that each
 * handle themselves, given this fragment and the view model.
 */
package jp.branovo.cr.gift.exchange.ui

import navigation.AppNavigator
import jp.branovo.cr.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dialog.setupErrorDialog
import app.errordialog.ErrorDialogTags
import app.error2.ErrorEntity
import app.databinding.ListScreenBinding
import mirerex.exchange.nav.MireRexExchangeInfoFragmentArgs
import mirerex.exchange.nav.MireRexExchangeInfoItemAdapter
import mirerex.exchange.MireRexExchangeInfoViewModel
import mirerex.exchange.nav.GiftExchangeInfoAction
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.handleApiError
import jp.branovo.cr.core.utils.setOffsetStatusBarColor
import jp.branovo.cr.core.utils.setOnSingleClickListener

class MireRexExchangeInfoFragment : Fragment(R.layout.fragment_digital_gift_exchange_info) {

    private val navigator: AppNavigator by inject()

    private val argsDelegate: MireRexExchangeInfoFragmentArgs by navArgs()

    internal val secondService: Lazy<UrlOpener> = inject()

    private val sessionManager: SessionManager by inject()

    /**
     * The view model is built with the card and gift of the arguments, the two values that its
     * Koin definition reads.
     */
    val exchangeViewModel: MireRexExchangeInfoViewModel by viewModel {
        parametersOf(argsDelegate.cardId, argsDelegate.giftId)
    }

    /** The view model under the name that the row click handler reads. */
    val viewModel: MireRexExchangeInfoViewModel get() = exchangeViewModel

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // Each tag names one error dialog, and its callback sends the matching request to the view
        // model: logout, opening the store, opening the maintenance page, or a retry.
        setupErrorDialog(
            tags = ErrorDialogTags(
                unauthorized = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_MAINTENANCE",
                other = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_OTHER"
            ),
            onUnauthorized = {
                exchangeViewModel.onAction(
                    GiftExchangeInfoAction.OnTapLogout
                )
            },
            onRequireUpdate = {
                exchangeViewModel.openStoreApp()
            },
            onMaintenance = {
                exchangeViewModel.openMaintenancePage()
            },
            onOther = {
                exchangeViewModel.onAction(
                    action = GiftExchangeInfoAction.OnClickErrorRetryAction
                )
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        requireActivity().setOffsetStatusBarColor(R.color.bottom_nav_background)

        // A row tap wraps the tapped item in OnTapItem; the adapter is attached to the list
        // further down.
        val adapter = MireRexExchangeInfoItemAdapter { item ->
            exchangeViewModel.onAction(
                action = GiftExchangeInfoAction.OnTapItem(
                    item = item
                )
            )
        }

        val binding = ListScreenBinding.bind(view).apply {
            view.setupWindowInsets(true, rootLayout)
        }

        // Toolbarのstartアイコンを設定する
        // 購入履物確認画面キャンセル以外の場合は戻るボタンを表示しない
        val args = argsDelegate
        val fromType = args.fromType
        binding.toolbarView.run {
            when (fromType) {
                MireRexExchangeInfoFragmentFromType.FROM_PURCHASE_CREDIT_CARD_CONFIRMATION_CANCEL -> {
                    // 購入履物確認画面キャンセル時のみ戻るボタンを表示する
                    requireContext().getDrawable(R.drawable.chevron_left)?.let {
                        setStartImg(it)
                    }
                    setStartOnClick {
                        exchangeViewModel.onAction(
                            action = GiftExchangeInfoAction.OnTapStartImageView
                        )
                    }
                }

                else -> { /* 他の場合は何もしない */
                }
            }
        }
        // ToolbarのendTvクリック時の処理を設定する
        binding.toolbarView.setEndOnClick {
            exchangeViewModel.onAction(
                action = GiftExchangeInfoAction.OnTapEndTextView
            )
        }
        // エラーViewのリトライクリック時の処理を設定する
        binding.errorView.setRetryOnClick {
            exchangeViewModel.onAction(
                action = GiftExchangeInfoAction.OnClickErrorRetryAction
            )
        }
        // Only the bottom button goes through setOnSingleClickListener; the toolbar and retry
        // handlers use their views' own setters.
        binding.buttonToExchange.setOnSingleClickListener {
            exchangeViewModel.onAction(
                action = GiftExchangeInfoAction.OnTapBottomButton
            )
        }

        // RecyclerViewのアダプターを設定する
        binding.recyclerList.adapter = adapter

        val viewModel = exchangeViewModel
        // Each state rebinds the layout through binding.uiState and replaces the adapter list. If
        // error is set, it goes to observeUiState, so every later state that still carries an
        // error reaches it again.
        viewModel.uiState.collectLatestIn(owner = viewLifecycleOwner) { state ->
            binding.uiState = state
            adapter.submitList(state.items)
            state.error?.let { observeUiState(it) }
        }

        // The event receives this fragment and the view model and decides its own effect.
        viewModel.eventFlow.collectLatestIn(owner = viewLifecycleOwner) { event ->
            event.handle(this@MireRexExchangeInfoFragment, viewModel)
        }
    }

    /**
     * Logs the error, then hands handleApiError seven positional callbacks. The first three show
     * the unauthorized, update-required and maintenance dialogs, and the fourth sends OnTapLogout.
     * The fifth and sixth are null, and the last shows a generic dialog.
     */
    private fun observeUiState(error: ErrorEntity) {
        Logger.d(error)

        error.handleApiError(
            {
                showUnauthorizedDialog()
            },
            {
                showRequireUpdateDialog()
            },
            {
                showMaintenanceDialog()
            },
            {
                exchangeViewModel.onAction(
                    action = GiftExchangeInfoAction.OnTapLogout
                )
            },
            null,
            null,
            {
                // The error's browserLink is passed as the dialog's errorCode, next to the fixed
                // other-error message.
                showErrorDialog(
                    errorCode = error.browserLink,
                    errorMessage = getString(R.string.err_error_dialog_other_message)
                )
            }
        )
    }

    companion object
}
