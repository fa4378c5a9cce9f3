package app.privaza.state

/**
 * パスワード入力UIステート用
 *
 * @property password パスワード
 * @property isInputEnabled 入力が有効か
 * @property isMinLengthOvered パスワード文字数が最小文字数以上か
 * @property isUnFocusedOnce 一度フォーカスを失ったかどうか
 * @property isValid パスワードのバリデーション結果
 */
data class PasswordUiState(
        val password: String = "",
        val isMinLengthOvered: Boolean = false,
        val isUnFocusedOnce: Boolean = false,
        val isValid: Boolean = false
) {
    /**
     * Input counts as enabled once the password reaches the minimum length or the field has lost
     * focus once, whichever comes first.
     */
    val isInputEnabled = isMinLengthOvered || isUnFocusedOnce
}
