package app.common2

import Id.c_2
import androidx.biometric.r_2
import androidx.biometric.s_2
import app.passcode3.PasscodeLoadingAction

class BiometricAuthCallback(
    private val onSuccess: PasscodeLoadingAction
) : r_2() {

    override fun a(errString: CharSequence) {
        c_2.c("onAuthenticationError: $errString")
    }

    /**
     * A rejected attempt is only logged, and the prompt stays open for another try.
     */
    override fun b() {
        c_2.c("onAuthenticationFailed")
    }

    override fun c(result: s_2) {
        c_2.a("onAuthenticationSucceeded: $result")

        // The action runs only on success. Errors and failed attempts never call it.
        onSuccess()
    }

}
