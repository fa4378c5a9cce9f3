/*
 * Wraps the injected gift card use case, narrowing its input to a saver that holds a credit card.
 */
package mirerex

import app.error2.ApiResponse
import cardbrand.action.MireRexSeamlessSaver
import gift.renewal.GiftCardRenewalBase
import gift.renewal.GiftCardRenewalParams
import kotlinx.coroutines.flow.Flow

/**
 * The gift history load that CardBrandViewModel runs for the selected brand's card, on the bound
 * gift history use case.
 */
class RenewalMireRexHistoryUseCase(private val giftCardRenewalUseCase: GiftCardRenewalBase) {
    /**
     * Only the card ID reaches the wrapped use case, and its Flow is returned as is, with no
     * mapping or error handling added.
     */
    fun execute(seamless: MireRexSeamlessSaver): Flow<ApiResponse> =
        giftCardRenewalUseCase(GiftCardRenewalParams(seamless.creditCard.cardId))
}
