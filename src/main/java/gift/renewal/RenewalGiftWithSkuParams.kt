/*
 * Parameter holder for exchanging one gift SKU, with the card and its expiration date as strings.
 */
package gift.renewal

import app.core.UseCaseParameters

data class RenewalGiftWithSkuParams(val cardId: String, val giftId: String, val giftSkuId: String, val cardExpirationDate: String) : UseCaseParameters() {
    override fun toString(): String =
        "Parameters(cardId=$cardId, giftId=$giftId, giftSkuId=$giftSkuId, cardExpirationDate=$cardExpirationDate)"
}
