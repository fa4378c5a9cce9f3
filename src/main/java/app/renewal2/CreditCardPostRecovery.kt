/*
 * Builds a new CreditCardPostCall for each recover call and passes its bound post to the
 * repository's runWithTokenRecovery. Whatever the handler returns is returned unchanged.
 */
package app.renewal2

import auth.entity.CardBrand2

class CreditCardPostRecovery(
    private val context: CreditCardRepository,
    private val cardId: String,
    private val cardNumber: String,
    private val brand: CardBrand2,
    private val memberId: String,
) {
    suspend fun recover(): Any? {
        return context.nicosApiErrorRecovering.runWithTokenRecovery(
            CreditCardPostCall(
                brand = brand,
                context = context,
                cardId = cardId,
                cardNumber = cardNumber,
                memberId = memberId
            )::post
        )
    }
}
