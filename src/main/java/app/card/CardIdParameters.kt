/*
 * Wraps a single card id; toString prints it under a generic "Parameters" label.
 */
package app.card

import app.core.UseCaseParameters

data class CardIdParameters(val cardId: String) : UseCaseParameters() {

    override fun toString() = "Parameters(cardId=$cardId)"

}
