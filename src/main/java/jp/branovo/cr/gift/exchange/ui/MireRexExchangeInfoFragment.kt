package jp.branovo.cr.gift.exchange.ui

import jp.branovo.cr.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import dialogs.setErrorDialogResultHandler
import app.errordialog.ErrorDialogTags
import app.error2.ErrorEntity
import app.databinding.ListScreenBinding
import mirerex.exchange.nav.MireRexExchangeInfoFragmentArgs
import mirerex.exchange.nav.MireRexExchangeInfoItemAdapter
import mirerex.exchange.MireRexExchangeInfoViewModel
import mirerex.exchange.nav.GiftExchangeInfoAction
import io.ktor.utils.io.I_2
import io.ktor.utils.io.internal.y_2
import jp.branovo.cr.core.parcelable.MireRexExchangeInfoFragmentFromType
import app.logging.Logger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MireRexExchangeInfoFragment : Fragment(R.layout.list_screen) {

    private val navigator: AppNavigator by inject()

    private val argsDelegate: MireRexExchangeInfoFragmentArgs by navArgs()

    private val urlOpener: UrlOpener by inject()

    private val sessionManager: SessionManager by inject()

    /**
     * The view model is built with fromType, so screens opened from different origins get view
     * models configured for that origin.
     */
    val exchangeViewModel: MireRexExchangeInfoViewModel by viewModel {
        parametersOf(argsDelegate.fromType)
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated, so the listeners for the four
        // error-dialog tags exist before any dialog result is delivered, including after
        // recreation.
        setErrorDialogResultHandler(
            tags = ErrorDialogTags(
                unauthorized = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_UNAUTHORIZED",
                requireUpdate = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_REQUIRE_UPDATE",
                maintenance = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_MAINTENANCE",
                other = "TAG_DIGITAL_GIFT_EXCHANGE_INFO_ERROR_OTHER"
            ),
            onConfirmUnauthorizedError = {
                exchangeViewModel.onAction(
                    GiftExchangeInfoAction.OnTapLogout
                )
            },
            onOpenMarketPageForUpdate = {
                exchangeViewModel.openStoreApp()
            },
            onClickMaintenanceOpenSite = {
                exchangeViewModel.openMaintenancePage()
            },
            onCompleteOtherError = {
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
        y_2.P(requireActivity(), R.color.bottom_nav_background, 0.0f, false, 0, 14)

        val adapter = MireRexExchangeInfoItemAdapter { item ->
            exchangeViewModel.onAction(
                action = GiftExchangeInfoAction.OnTapItem(
                    item = item
                )
            )
        }

        val binding = ListScreenBinding.bind(view).apply {
            I_2.Z(view, true, rootLayout, 4)
        }

        // Toolbarのstartアイコンを設定する
        // 購入履物確認画面キャンセル以外の場合は戻るボタンを表示しない
        val args = argsDelegate
        val fromType = args.fromType
        binding.toolbarView.run {
            when (fromType) {
                // Only a cancel from the credit-card purchase confirmation shows a back icon;
                // every other origin leaves the toolbar start slot empty and without a handler.
                MireRexExchangeInfoFragmentFromType.FROM_PURCHASE_CREDIT_CARD_CONFIRMATION_CANCEL -> {
                    // 購入履物確認画面キャンセル時のみ戻るボタンを表示する
                    requireContext().getDrawable(R.drawable.chevron_left)?.let {
                        // If the drawable cannot be loaded the icon is skipped, but the click
                        // handler is still set.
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
        binding.buttonToExchange.setOnClickListener {
            exchangeViewModel.onAction(
                action = GiftExchangeInfoAction.OnTapBottomButton
            )
        }

        // RecyclerViewのアダプターを設定する
        binding.recyclerList.adapter = adapter

        val viewModel = exchangeViewModel
        // collectLatestIn is tied to viewLifecycleOwner, so collection stops when the view is
        // destroyed and restarts with a new binding.
        viewModel.uiState.collectLatestIn(owner = viewLifecycleOwner) { state ->
            binding.uiState = state
            adapter.submitList(state.items)
            // The error dialog is shown on every state emission that carries an error, so the same
            // error reappears each time state is re-emitted until the view model clears it.
            state.error?.let { observeUiState(it) }
        }

        // Events are handled with this fragment and the view model, so navigation and other
        // one-off actions run only while the view exists.
        viewModel.eventFlow.collectLatestIn(owner = viewLifecycleOwner) { event ->
            event.handle(this@MireRexExchangeInfoFragment, viewModel)
        }
    }

    private fun observeUiState(error: ErrorEntity) {
        Logger.d(error)

        // Each error category maps to its own dialog; the handler that dispatches OnTapLogout
        // signs the user out directly without showing a dialog.
        y_2.A(
            error,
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
            { id, _ ->
                showErrorDialog(
                    errorCode = id,
                    errorMessage = getString(R.string.err_error_dialog_other_message)
                )
            },
            null,
            176
        )
    }

    companion object
}
