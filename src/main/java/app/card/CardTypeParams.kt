/*
 * Pairs a card ID with a ServiceCategory for LoadCardByTypeUseCase.
 */
package app.card

import app.core.UseCaseParameters
import renewal.ServiceCategory

data class CardTypeParams(val cardId: String, val type: ServiceCategory) : UseCaseParameters()
