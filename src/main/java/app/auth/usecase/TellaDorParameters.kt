/*
 * Credentials plus the authId that TellaDorUseCase casts its parameters to and passes to both
 * seamless login calls.
 */
package app.auth.usecase

import app.core.UseCaseParameters
import auth.entity.CardBrand2

/**
 * シームレスログインUseCaseのパラメータ
 */
data class TellaDorParameters(
    val authId: String,
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: CardBrand2
): UseCaseParameters() {
    /**
     * Only password and birthday are masked; authId and loginId print in full.
     */
    override fun toString(): String =
        "Parameters(authId=$authId, loginId=$loginId, password=****, birthday=****, nicosBrand=$nicosBrand)"
}
