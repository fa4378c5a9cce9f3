/*
 * Carries the card ID and visibility flag that LoadCardUseCase passes to setInvoiceVisibility.
 */
package app.card

import app.core.UseCaseParameters

data class CardVisibilityParams(val cardId: String, val isVisible: Boolean) : UseCaseParameters()
