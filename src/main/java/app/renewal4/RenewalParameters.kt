/*
 * Carries the card id for the renewal use case, and toString shows only that id.
 */
package app.renewal4

import app.core.UseCaseParameters

data class RenewalParameters(
    val cardId: String,
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId)"
}
