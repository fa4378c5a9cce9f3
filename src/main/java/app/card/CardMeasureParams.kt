/*
 * Carries the card and measure IDs that LoadMeasureUseCase passes to toggleMeasure.
 */
package app.card

import app.core.UseCaseParameters

data class CardMeasureParams(val cardId: String, val measureId: String) : UseCaseParameters()
