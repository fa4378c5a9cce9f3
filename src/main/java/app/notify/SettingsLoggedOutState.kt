/*
 * A SettingsStatus holding one flag, with value semantics written by hand: equals accepts only
 * another instance with the same flag, and hashCode follows that flag alone.
 */
package app.notify

/**
 * Sent once logout has finished, carrying the sign-in flag the logout ran with; equality and hash
 * use only that flag.
 */
internal class SettingsLoggedOutState(
    isSignInResponse: Boolean,
) : SettingsStatus() {

    val isSignInResponse: Boolean = isSignInResponse

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsLoggedOutState) return false

        if (isSignInResponse != other.isSignInResponse) return false

        return true
    }

    override fun hashCode(): Int {
        return isSignInResponse.hashCode()
    }

    override fun toString(): String {
        // A true flag prints as SettingsLoggedOut(isSignInResponse=true).
        return "SettingsLoggedOut(" +
            "isSignInResponse=$isSignInResponse" +
            ")"
    }
}
