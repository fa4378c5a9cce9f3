/*
 * Immutable password-field state; copy() with new flags recomputes the derived
 * isMinLengthOrUnfocused.
 */
package addcard

data class PasswordUiState(
    val password: String = "",
    val isMinLengthOvered: Boolean = false,
    val isUnFocusedOnce: Boolean = false,
    val isValid: Boolean = false,
) {
    val isMinLengthOrUnfocused = isMinLengthOvered || isUnFocusedOnce
}
