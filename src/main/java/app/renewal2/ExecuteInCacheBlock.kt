/*
 * Passes what cacheBlock builds for this card to runWithTokenRecovery and returns the resulting
 * campaign list.
 */
package app.renewal2

import renewal.CampaignEntity

class ExecuteInCacheBlock(
    private val context: CreditCardRepository,
    private val cardId: String
) {
    suspend operator fun invoke(): List<CampaignEntity> =
        context.nicosApiErrorRecovering.runWithTokenRecovery(
            cacheBlock(context = context, cardId = cardId)
        )
}
