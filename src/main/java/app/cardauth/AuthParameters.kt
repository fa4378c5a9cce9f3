/*
 * Bundles an auth id, a card id and a card brand as parameters passed to a use case.
 */
package app.cardauth

import auth.entity.CardBrand2
import app.core.UseCaseParameters

data class AuthParameters(
    val authId: String,
    val cardId: String,
    val brand: CardBrand2
) : UseCaseParameters() {

    override fun toString(): String = "Parameters(authId=$authId, cardId=$cardId, brand=$brand)"
}
