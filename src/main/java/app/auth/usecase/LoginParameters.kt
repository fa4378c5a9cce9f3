package app.auth.usecase

import app.core.UseCaseParameters
import app.model.CardBrand

/**
 * ログインUseCaseのパラメータ
 */
data class LoginParameters(
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: CardBrand
): UseCaseParameters() {
    /**
     * Masks password and birthday so logging these parameters does not expose them.
     */
    override fun toString(): String =
        "Parameters(loginId=$loginId, password=****, birthday=****, nicosBrand=$nicosBrand)"
}
