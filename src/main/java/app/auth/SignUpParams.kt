package app.auth

import auth.entity.CardBrand2
import app.core.UseCaseParameters

data class SignUpParams(
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: CardBrand2,
) : UseCaseParameters() {
    /**
     * Uses a fixed "Parameters(...)" label instead of the data-class default, and lists every
     * field, the password and birthday masked.
     */
    override fun toString(): String =
        "Parameters(loginId=$loginId, password=****, birthday=****, nicosBrand=$nicosBrand)"
}
