/*
 * Carries the card id for RenewalCardUseCase; toString shows only the id.
 */
package app.renewal.usecase2

import app.core.UseCaseParameters

data class CardIdParams(
    val cardId: String,
) : UseCaseParameters() {

    override fun toString() = "Parameters(cardId=$cardId)"
}
