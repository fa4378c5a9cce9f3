/*
 * Turns one BankAccountOpeningState, plus an offline flag fixed at construction, into view
 * updates. It sets two loading overlays, the secondary button's enabled state and a single error
 * label. The label shows at most one message, picked by priority, and only the state's error text
 * is also announced for accessibility. Because isOffline never changes here, a change in
 * connectivity needs a new renderer.
 */
package account.confirm

import jp.branovo.cr.R

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.account.BankAccountOpeningState
import app.ui.binding3.LoginButtonsBaseBinding
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * 現在の状態に応じてUIを描画するクラス。
 * 状態変更時に必要なUI要素の表示・非表示、テキストの設定、ボタンの有効化・無効化を適切に行う。
 *
 * @param binding View Binding
 * @param isOffline オフライン状態フラグ
 * @param fragment フラグメント
 */
class StateRenderer(
    private val binding: LoginButtonsBaseBinding,
    private val isOffline: Boolean,
    private val fragment: BankAccountOpeningBottomSheetDialogFragment
) {
    /**
     * 状態に応じてUIを描画。
     * ローディング中は関連UIを表示し、未対応OSバージョンやネットワーク状態に応じてメッセージを表示する。
     *
     * @param state 画面の現在状態
     */
    fun render(state: BankAccountOpeningState) {
        // 通常のローディング表示制御
        binding.progressLayout.isVisible = state.isLoading

        // シームレスログインローディング表示制御
        binding.viewTellaDorLoading.isVisible = state.isSeamlessLoading

        // ボタン有効化状態
        binding.secondaryButton.isEnabled = state.isSubmitEnabled && !isOffline

        // OSバージョンが未対応の場合のメッセージ表示制御
        val showUnsupportedOs =
            !state.isLoading && state.isOsVersionApiSuccess && !state.isUnsupportedOsVersion

        // メッセージを表示するかどうかの判定
        binding.labelError.isVisible =
            showUnsupportedOs || isOffline || state.errorMessageResId != null

        // メッセージテキストの設定
        binding.labelError.text = when {
            // The first match wins. For example, when offline with errorMessageResId set, only the
            // offline text is shown, and nothing is announced.
            showUnsupportedOs -> fragment.getString(R.string.alert_is_unsupported_os_message)
            isOffline -> fragment.getString(R.string.text_is_not_connected_network)
            // A non-null resource is resolved to text and announced on the view lifecycle's scope.
            // This happens on every render, so an unchanged error is announced again.
            state.errorMessageResId != null -> fragment.getString(state.errorMessageResId)
                .also { message ->
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // The safe call skips the announcement once the fragment has no view.
                        fragment.view?.announceForAccessibility(message)
                    }
                }

            else -> null
        }
    }
}
