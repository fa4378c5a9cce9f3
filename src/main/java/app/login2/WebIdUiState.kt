/*
 * Holds the Web ID text and focus flags; the ID counts as valid only when validateWebId returns
 * SUCCESS for the current brand, recomputed on each new copy.
 */
package app.login2

import app.common2.ValidationResult
import app.common2.validateWebId
import app.links.BrandConfig

data class WebIdUiState(
    val id: String = "",
    val isMinLengthOvered: Boolean = false,
    val isUnFocusedOnce: Boolean = false,
) {
    val showError: Boolean = isMinLengthOvered || isUnFocusedOnce

    val isWebIdValid: Boolean =
            validateWebId(this.id, BrandConfig.brand,) == ValidationResult.SUCCESS
}
