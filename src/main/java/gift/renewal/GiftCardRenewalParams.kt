/*
 * Parameter holder carrying the card id that GiftCardRenewalUseCase reads.
 */
package gift.renewal

import app.core.UseCaseParameters

data class GiftCardRenewalParams(
    val cardId: String
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId)"
}
