/*
 * Holds a card id and a Muse flag that defaults to false; toString prints both fields.
 */
package app.card

import app.core.UseCaseParameters

data class CardMuseParams(
    val cardId: String,
    val shouldUseMuse: Boolean = false
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId, shouldUseMuse=$shouldUseMuse)"
}
