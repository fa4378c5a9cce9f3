/*
 * Runs a new RenewalAvailableAmountFetch through the repository's token recovery handler on each
 * call. Whatever the handler returns is passed back unchanged.
 */
package app.renewal2

class RenewalAvailableAmountRecovery(
    private val context: RenewalRepositoryImpl,
    private val cardId: String,
    private val isForced: Boolean
) {
    suspend fun recover(): Any? {
        return context.nicosApiErrorRecovering.runWithTokenRecovery(
            RenewalAvailableAmountFetch(
                context = context,
                cardId = cardId,
                isForced = isForced
            )::fetch
        )
    }
}
