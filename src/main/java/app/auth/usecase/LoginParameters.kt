/*
 * Holds what RenewalAuthUseCase casts its parameters to; nicosBrand chooses between its MUFG and
 * Paynicos login calls.
 */
package app.auth.usecase

import app.core.UseCaseParameters
import auth.entity.CardBrand2

/**
 * ログインUseCaseのパラメータ
 */
data class LoginParameters(
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: CardBrand2
): UseCaseParameters() {
    /**
     * Password and birthday print as ****, while loginId and brand print in full.
     */
    override fun toString(): String =
        "Parameters(loginId=$loginId, password=****, birthday=****, nicosBrand=$nicosBrand)"
}
