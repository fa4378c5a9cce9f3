/*
 * Parameter holder with the card id and gift detail id that RenewalGiftDetailUseCase reads.
 */
package gift.renewal

import app.core.UseCaseParameters

data class UpdateMireRexUrlUseCase(
    val cardId: String,
    val giftDetailId: String,
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(cardId=$cardId, giftDetailId=$giftDetailId)"
}
