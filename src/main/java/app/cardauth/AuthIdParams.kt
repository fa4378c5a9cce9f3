/*
 * Wraps a single auth id as use-case parameters; equality, hashing and the string form all depend
 * on that id alone.
 */
package app.cardauth

import app.core.UseCaseParameters

class AuthIdParams(val authId: String): UseCaseParameters() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthIdParams) return false

        if (authId != other.authId) return false

        return true
    }

    override fun hashCode(): Int {
        return authId.hashCode()
    }

    override fun toString(): String {
        return "Parameters(authId=$authId)"
    }
}
