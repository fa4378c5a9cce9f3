/*
 * Holds the card id that RenewalV3UseCase casts its parameters to.
 */
package app.coroutine.state

import app.core.UseCaseParameters

data class V3CardIdParams(
    val cardId: String,
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId)"
}
