/*
 * Input for AuthenticationUseCase2; toString prints asterisks in place of the password, though
 * data class equals and copy still include it.
 */
package app.cardauth

import auth.entity.CardBrand2
import app.core.UseCaseParameters

data class AuthenticationParameters(
    val authId: String,
    val cardId: String,
    val brand: CardBrand2,
    val password: String
) : UseCaseParameters() {
    override fun toString(): String =
        "Parameters(authId=$authId, cardId=$cardId, brand=$brand, password=****)"
}
