/*
 * Runs RenewalDallaTecInfoAction for one card ID through the repository's runWithTokenRecovery,
 * passing the action's bound invoke reference as the block.
 */
package app.renewal2

internal class CardLookupJob(
    private val context: RenewalDallaTecRepository,
    private val cardId: String,
) {
    suspend operator fun invoke(): Any {
        // Returns the RenewalDallaTecInfoAction result unchanged, typed as Any.
        val dallatecInfo = context.nicosApiErrorRecovering.runWithTokenRecovery(
            RenewalDallaTecInfoAction(context, cardId)::invoke
        )
        return dallatecInfo
    }
}
