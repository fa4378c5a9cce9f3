/*
 * Carries the card id whose detail CardIdFetchUseCase requests from the repository.
 */
package app.card

import app.core.UseCaseParameters

data class CardIdDetailParams(
    val cardId: String
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId)"
}
