/*
 * Adapts BiometricPrompt callbacks to a single success lambda. Errors and failed attempts are only
 * logged through Timber, and onSuccess runs only after a successful authentication.
 */
package app.common2

import androidx.biometric.BiometricPrompt
import timber.log.Timber

class BiometricAuthCallback(
    private val onSuccess: () -> Unit
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Timber.e("onAuthenticationError: $errString")
    }

    override fun onAuthenticationFailed() {
        Timber.e("onAuthenticationFailed")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        Timber.d("onAuthenticationSucceeded: $result")

        onSuccess()
    }

}
