/*
 * Holds the password text and two focus flags, and derives from them whether errors may show and
 * whether the text fits the current brand's allowed format.
 */
package app.login2

import app.links.BrandConfig
import jp.branovo.cr.core.parcelable.NicosBrand

data class PasswordUiState(
    val password: String = "",
    val isMinLengthOvered: Boolean = false,
    val isUnFocusedOnce: Boolean = false,
) {
    val showError: Boolean = isMinLengthOvered || isUnFocusedOnce

    // The allowed password format depends on the card brand
    val isPasswordValid: Boolean =
            when (BrandConfig.brand) {
                // matches needs the whole string to fit, so for DC a 5-character password fails,
                // while MUFG accepts 4 to 30 and NICOS only 6 to 8 characters.
                NicosBrand.DC -> Regex("^[a-zA-Z0-9!#%()*+\\-./:;=?@\\[\\]^_'{|}`]{6,15}").matches(password)
                NicosBrand.MUFG -> Regex("^[a-zA-Z0-9!#\$%()*/:;?@\\[\\]^{|}+=<>~_\\-.]{4,30}").matches(password)
                NicosBrand.NICOS -> Regex("^[-a-zA-Z0-9.@_]{6,8}").matches(password)
            }
}
