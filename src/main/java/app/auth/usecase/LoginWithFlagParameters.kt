/*
 * Login parameters plus isLoginRequired, which LoginUseCase casts to and forwards as
 * isStrictDelete to either login call.
 */
package app.auth.usecase

import app.core.UseCaseParameters
import auth.entity.CardBrand2

data class LoginWithFlagParameters(
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: CardBrand2,
    val isLoginRequired: Boolean
): UseCaseParameters() {
    /**
     * Password and birthday print as ****.
     */
    override fun toString(): String =
        "Parameters(loginId=$loginId, password=****, birthday=****, nicosBrand=$nicosBrand, isLoginRequired=$isLoginRequired)"
}
