package app.auth

import auth.entity.CardBrand2
import app.core.UseCaseParameters

data class UpdateAccountParams(
    val authId: String,
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: CardBrand2,
) : UseCaseParameters() {
    /**
     * Labelled "Parameters"; lists every field, starting with authId; authId, password and birthday are masked.
     */
    override fun toString(): String =
        "Parameters(authId=***, loginId=$loginId, password=***, birthday=***, nicosBrand=$nicosBrand)"
}
