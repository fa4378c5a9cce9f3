/*
 * Passes the repository's recovery handler a block for one card, whose id is used as the renewal
 * account id.
 */
package app.renewal2

class NicosCardRefreshCall(
    private val context: RenewalRepository3,
    private val cardId: String
) {
    suspend fun call(): Any? {
        return context.nicosApiErrorRecovering.runWithTokenRecovery {
            RenewalV3RenleLixStatusFetch(
                repository = context,
                renewalAccountId = cardId
            )
        }
    }
}
