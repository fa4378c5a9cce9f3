/*
 * Web ID input state that derives error display and validity from its own fields.
 */
package app.login4

import app.common2.ValidationResult
import app.common2.validateWebId
import app.links.BrandConfig

data class WebIdUiState(
    val id: String = "",
    val isMinLengthOvered: Boolean = false,
    private val isUnFocusedOnce: Boolean = false
) {
    val showError = isMinLengthOvered || isUnFocusedOnce
    /**
     * This is computed when the object is constructed, so each copy validates the id again.
     */
    val isValid =
        validateWebId(id, BrandConfig.brand) == ValidationResult.SUCCESS
}
