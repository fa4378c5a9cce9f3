/*
 * Holds the authId that AuthIdRevokeUseCase casts its parameters to and reads.
 */
package app.auth.usecase

import app.core.UseCaseParameters

/**
 * AuthIdを指定するUseCaseのパラメータ
 */
data class AuthIdParameters(
    val authId: String
): UseCaseParameters() {
    override fun toString(): String = "Parameters(authId=$authId)"
}
