/*
 * Carries the card id for RenewalTopCardUseCase, which casts its parameters to this type.
 */
package app.card

import app.core.UseCaseParameters

data class CardIdOnlyParams(
    val cardId: String
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId)"
}
