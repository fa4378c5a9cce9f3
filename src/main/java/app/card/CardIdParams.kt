/*
 * Carries the card ID that GetCardUseCase passes to cardStatusFetch.
 */
package app.card

import app.core.UseCaseParameters

data class CardIdParams(val cardId: String) : UseCaseParameters()
