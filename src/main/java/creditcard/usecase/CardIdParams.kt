/*
 * Holds a single card id for use cases acting on one card, such as CardDetailUseCase.
 */
package creditcard.usecase

import app.core.UseCaseParameters

data class CardIdParams(val cardId: String) : UseCaseParameters() {

    override fun toString(): String = "Parameters(cardId=$cardId)"
}
