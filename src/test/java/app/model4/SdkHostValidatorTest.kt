/*
 * Passes a URL's scheme and host to SdkHostValidator.isValidForSdk as separate nullable strings.
 * It expects true only for https on the allowed host itself or one of its subdomains.
 */
package app.model4

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Only https pages on the bank's host or its subdomains may be handed to the account-opening SDK.
class SdkHostValidatorTest {
    @Test
    fun bankHostAndSubdomainsOverHttpsPass() {
        assertTrue(SdkHostValidator.isValidForSdk("https", "bank.example"))
        assertTrue(SdkHostValidator.isValidForSdk("https", "open.bank.example"))
    }

    @Test
    fun otherSchemeOrMissingHostFails() {
        assertFalse(SdkHostValidator.isValidForSdk("http", "bank.example"))
        // A null scheme or a null host gives false rather than an exception.
        assertFalse(SdkHostValidator.isValidForSdk(null, "bank.example"))
        assertFalse(SdkHostValidator.isValidForSdk("https", null))
    }

    @Test
    fun lookAlikeHostsFail() {
        // A host that merely ends with the allowed name, with no dot before it, fails, so the
        // match needs a label boundary.
        assertFalse(SdkHostValidator.isValidForSdk("https", "evilbank.example"))
        // A leading dot with no label before it fails too.
        assertFalse(SdkHostValidator.isValidForSdk("https", ".bank.example"))
        // The allowed name appearing inside the host but not at its end does not count.
        assertFalse(SdkHostValidator.isValidForSdk("https", "bank.example.evil.test"))
    }
}
