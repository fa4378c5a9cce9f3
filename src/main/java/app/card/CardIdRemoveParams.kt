/*
 * Carries the card id that CardIdRemoveUseCase hands to ExecuteInDatabaseBlock.
 */
package app.card

import app.core.UseCaseParameters

data class CardIdRemoveParams(
    val cardId: String
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId)"
}
