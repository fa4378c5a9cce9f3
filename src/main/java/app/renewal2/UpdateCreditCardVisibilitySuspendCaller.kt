/*
 * Runs UpdateCreditCardVisibilitySuspend inside the repository's token-recovery wrapper and
 * returns nothing.
 */
package app.renewal2

suspend fun UpdateCreditCardVisibilitySuspendCaller(repository: CreditCardRepository, cardId: String, isVisible: Boolean) {
    (repository.nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery {
        UpdateCreditCardVisibilitySuspend(repository, cardId, isVisible)
    }
}
