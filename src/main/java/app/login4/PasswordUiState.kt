/*
 * Password field state. showError turns on once the minimum length is reached or the field first
 * loses focus.
 */
package app.login4

import jp.branovo.cr.core.parcelable.NicosBrand
import app.links.BrandConfig

public data class PasswordUiState(
    val password: String = "",
    val isMinLengthOvered: Boolean = false,
    val isUnFocusedOnce: Boolean = false,
) {
    val showError = isMinLengthOvered || isUnFocusedOnce

    /**
     * Computed once per instance from the current brand. matches requires the whole password to
     * fit the pattern, so a 9-character NICOS password fails the 6–8 range.
     */
    val isFormatValid = run {
        val pattern = when (BrandConfig.brand) {
            NicosBrand.DC -> "^[a-zA-Z0-9!#%()*+\\-./:;=?@\\[\\]^_'{|}`]{6,15}"
            NicosBrand.MUFG -> "^[a-zA-Z0-9!#\$%()*/:;?@\\[\\]^{|}+=<>~_\\-.]{4,30}"
            NicosBrand.NICOS -> "^[-a-zA-Z0-9.@_]{6,8}"
        }
        Regex(pattern).matches(password)
    }
}
