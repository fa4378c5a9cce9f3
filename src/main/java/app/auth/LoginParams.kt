package app.auth

import auth.entity.CardBrand2
import app.core.UseCaseParameters

/**
 * isLoginRequired is passed through unchanged to the repository login call.
 */
data class LoginParams(
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: CardBrand2,
    val isLoginRequired: Boolean,
) : UseCaseParameters() {
    /**
     * Labelled "Parameters"; every field appears in the string, with password and birthday values masked.
     */
    override fun toString(): String =
        "Parameters(loginId=$loginId, password=****, birthday=****, nicosBrand=$nicosBrand, isLoginRequired=$isLoginRequired)"
}
