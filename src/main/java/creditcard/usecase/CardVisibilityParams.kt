/*
 * Pairs a card id with a visibility flag for one update.
 */
package creditcard.usecase

import app.core.UseCaseParameters

data class CardVisibilityParams(val cardId: String, val isVisible: Boolean) : UseCaseParameters() {

    /**
     * Mixes in the flag, so id "a" hashes to 97*31+1=3008 when visible and 3007 when hidden.
     */
    override fun hashCode(): Int = cardId.hashCode() * 31 + (if (isVisible) 1 else 0)

    override fun toString(): String = "Parameters(cardId=$cardId, isVisible=$isVisible)"
}
