/*
 * Immutable id-field state whose three derived flags are computed at construction from the stored
 * fields.
 */
package addcard

import app.common2.ValidationResult

data class WebIdUiState(
    val id: String = "",
    val isMinLengthOvered: Boolean = false,
    val isUnFocusedOnce: Boolean = false,
    val validationStatus: ValidationResult? = null,
) {
    val isMinLengthOrUnfocused = isMinLengthOvered || isUnFocusedOnce
    /**
     * A null validationStatus makes both isSuccess and isErrorUpperCase false.
     */
    val isSuccess = validationStatus == ValidationResult.SUCCESS
    val isErrorUpperCase = validationStatus == ValidationResult.ERROR_UPPER_CASE
}
