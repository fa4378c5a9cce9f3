/*
 * Carries the card ID that CardQueryUseCase passes to fetchRecommendedList.
 */
package app.card

import app.core.UseCaseParameters

data class CardFetchParams(val cardId: String) : UseCaseParameters()
