package app.privaza.state

/**
 * InputSeamless情報画面ステート
 *
 * @property passwordUiState パスワード入力UIステート
 * @property isVisibleErrorView エラービュー表示フラグ
 * @property isButtonLoading ボタンローディング中フラグ
 * @property isBlocking 非透過ブロッキング有無フラグ
 * @property isTransparentBlocking 透過ブロッキング有無フラグ
 */
data class PrivaZaInfoUiState(
        val isBlocking: Boolean = false,
        val isButtonLoading: Boolean = false,
        val isTransparentBlocking: Boolean = false,
        val isVisibleErrorView: Boolean = false,
        val passwordUiState: PasswordUiState = PasswordUiState()
)
