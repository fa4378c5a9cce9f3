/*
 * Carries the card ID that CardActionUseCase passes to sessionCheck.
 */
package app.card

import app.core.UseCaseParameters

data class CardRequestParams(val cardId: String) : UseCaseParameters()
