/*
 * Runs RenewalInvoiceCoroutine for a card and visibility flag inside the repository's
 * token-recovery wrapper.
 */
package app.renewal2

/**
 * @param cardId カードID
 * @param isVisible 表示ステータス
 */
suspend fun CardVisibilitySuspend(repository: RenewalRepositoryImpl, cardId: String, isVisible: Boolean) =
    (repository.nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery {
        RenewalInvoiceCoroutine(repository, cardId, isVisible)
    }
