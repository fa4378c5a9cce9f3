package app.auth

import app.model.CardBrand
import app.core.UseCaseParameters

data class SignUpParams(
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: CardBrand,
) : UseCaseParameters() {
    /**
     * Uses a fixed "Parameters(...)" label instead of the data-class default, and lists every
     * field.
     */
    override fun toString(): String =
        "Parameters(loginId=$loginId, password=$password, birthday=$birthday, nicosBrand=$nicosBrand)"
}
