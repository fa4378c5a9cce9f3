/*
 * Holds the card id that SingleCardUseCase casts its parameters to.
 */
package app.coroutine.state

import app.core.UseCaseParameters

data class CardIdParams(
    val cardId: String,
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId)"
}
