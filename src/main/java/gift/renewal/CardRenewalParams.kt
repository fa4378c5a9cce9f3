/*
 * Parameter holder carrying the card id that CardRenewalUseCase reads.
 */
package gift.renewal

import app.core.UseCaseParameters

data class CardRenewalParams(
    val cardId: String
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId)"
}
