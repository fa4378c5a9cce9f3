package app.auth.usecase

import app.core.UseCaseParameters
import app.model.CardBrand

/**
 * シームレスログインUseCaseのパラメータ
 */
data class TellaDorParameters(
    val authId: String,
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: CardBrand
): UseCaseParameters() {
    /**
     * Masks password and birthday; authId and loginId are printed in plain form.
     */
    override fun toString(): String =
        "Parameters(authId=$authId, loginId=$loginId, password=****, birthday=****, nicosBrand=$nicosBrand)"
}
