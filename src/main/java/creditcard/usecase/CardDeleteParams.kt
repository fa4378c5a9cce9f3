/*
 * Carries the card id for a delete request, and toString prints that id.
 */
package creditcard.usecase

import app.core.UseCaseParameters

data class CardDeleteParams(val cardId: String) : UseCaseParameters() {

    override fun toString(): String = "Parameters(cardId=$cardId)"
}
