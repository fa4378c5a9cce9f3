/*
 * Checks PasswordUiState built straight from a string and two flags, with no view model:
 * isFormatValid for length and characters, and showError for when the error may appear.
 */
package app.login4

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The login password field's rules for this (MUFG) build: 4 to 30 characters from the allowed
// set, and the error shown only after the first blur or once the minimum length was reached.
class PasswordUiStateTest {
    @Test
    fun mufgPasswordLengthBounds() {
        // Three characters fail and 31 fail, so valid lengths run from 4 through 30 inclusive.
        assertFalse(PasswordUiState("abc").isFormatValid)
        assertTrue(PasswordUiState("abcd").isFormatValid)
        assertTrue(PasswordUiState("a".repeat(30)).isFormatValid)
        assertFalse(PasswordUiState("a".repeat(31)).isFormatValid)
    }

    @Test
    fun symbolsAllowedButSpacesAndWideCharactersNot() {
        assertTrue(PasswordUiState("p@ss\$w0rd<>~").isFormatValid)
        assertFalse(PasswordUiState("pass word").isFormatValid)
        // Full-width kana fail even with an ASCII digit added.
        assertFalse(PasswordUiState("パスワード1").isFormatValid)
    }

    @Test
    fun errorShowsOnlyAfterBlurOrMinLength() {
        // A short password alone shows no error. Either flag makes showError true, even for the
        // valid "abcd", so showError does not follow the format alone.
        assertFalse(PasswordUiState("ab").showError)
        assertTrue(PasswordUiState("ab", isUnFocusedOnce = true).showError)
        assertTrue(PasswordUiState("abcd", isMinLengthOvered = true).showError)
    }
}
