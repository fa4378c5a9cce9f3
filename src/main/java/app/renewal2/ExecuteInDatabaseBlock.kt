/*
 * Runs CampaignListFetcher for one card through runWithTokenRecovery, passing its invoke as a
 * function reference so the recovery helper makes the call.
 */
package app.renewal2

import renewal.CampaignEntity

class ExecuteInDatabaseBlock(
    private val context: RenewalRepositoryImpl,
    private val cardId: String
) {
    suspend operator fun invoke(): List<CampaignEntity> =
        context.nicosApiErrorRecovering.runWithTokenRecovery(
            CampaignListFetcher(context = context, cardId = cardId)::invoke
        )
}
