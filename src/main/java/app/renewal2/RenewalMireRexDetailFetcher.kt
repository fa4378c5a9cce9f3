/*
 * Runs RenewalMireRexDetailSuspend for one gift of a card inside the repository's token-recovery
 * wrapper.
 */
package app.renewal2

/**
 * デジタルギフト詳細
 */
suspend fun RenewalMireRexDetailFetcher(repository: RenewalGiftRepository, otherCardId: String, giftId: String) =
    (repository.nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery {
        RenewalMireRexDetailSuspend(repository, otherCardId, giftId)
    }
