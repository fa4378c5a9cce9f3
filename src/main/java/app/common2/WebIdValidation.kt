/*
 * The checks run in a fixed order, so an ID with upper-case letters reports that error even when
 * it is also too short. An empty ID fails the length test.
 */
package app.common2

import jp.branovo.cr.core.parcelable.NicosBrand

/**
 * Checks a Web ID as the login and add-card screens type it. Upper-case letters give
 * ERROR_UPPER_CASE (their message takes priority on screen); an ID shorter than the brand's
 * minimum (the lengths the screens use: MUFG 4, DC 6, NICOS 8) or holding a character outside
 * printable ASCII (spaces, full-width or control characters) gives ERROR_NOT_ALLOWED_INPUT.
 */
fun validateWebId(id: String, brand: NicosBrand): ValidationResult {
    // Only the ASCII letters A to Z count here; for example, "Abc" returns ERROR_UPPER_CASE before
    // any length test.
    if (id.any { it in 'A'..'Z' }) {
        return ValidationResult.ERROR_UPPER_CASE
    }
    // The when is exhaustive over the enum, so adding a brand requires adding its length here.
    val minLength = when (brand) {
        NicosBrand.MUFG -> 4
        NicosBrand.DC -> 6
        NicosBrand.NICOS -> 8
    }
    // The range '!'..'~' is printable ASCII without the space. For DC, "abc1234" (7 characters)
    // passes, while "abc 1234" fails on its space.
    if (id.length < minLength || id.any { it !in '!'..'~' }) {
        return ValidationResult.ERROR_NOT_ALLOWED_INPUT
    }
    return ValidationResult.SUCCESS
}
