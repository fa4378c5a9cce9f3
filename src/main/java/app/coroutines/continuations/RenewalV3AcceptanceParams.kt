/*
 * Carries a card id and an optional acceptance number, compared by value as a data class.
 */
package app.coroutines.continuations

import app.core.UseCaseParameters

data class RenewalV3AcceptanceParams(
    val cardId: String,
    val acceptanceNumber: String?) : UseCaseParameters() {
    override fun toString(): String =
            "Parameters(cardId=${this.cardId}, acceptanceNumber=${this.acceptanceNumber})"
}
