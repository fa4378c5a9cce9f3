/*
 * Carries the card id that CardIdUseCase passes to TopCreditValleRelWrapper.
 */
package app.card

import app.core.UseCaseParameters

data class CardIdRequestParams(
    val cardId: String
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId)"
}
