/*
 * Wraps one auth id as use-case input, printed unmasked as Parameters(authId=...).
 */
package app.auth

import app.core.UseCaseParameters

data class AuthIdParams(
    @JvmField
    public val authId: String
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(authId=$authId)"
}
