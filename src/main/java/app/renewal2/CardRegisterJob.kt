/*
 * Invoking it runs RevokeTransactionAction for the card ID and the optional application number
 * through runWithTokenRecovery; any result is dropped because invoke returns Unit.
 */
package app.renewal2

internal class CardRegisterJob(
    private val repository: RenewalDetailsRepository,
    private val cardId: String,
    private val applicationNumber: String?
) {
    suspend operator fun invoke() {
        repository.nicosApiErrorRecovering.runWithTokenRecovery(
            RevokeTransactionAction(
                repository = repository,
                cardId = cardId,
                applicationNumber = applicationNumber,
            )::invoke
        )
    }
}
