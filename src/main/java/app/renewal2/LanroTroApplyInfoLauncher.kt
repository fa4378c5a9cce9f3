/*
 * Runs lanroTroApplyInfoFetcher under token recovery; the cast throws for other implementations.
 */
package app.renewal2

internal suspend fun RenewalBorrowingRepository.lanroTroApplyInfoLauncher(applyId: String) =
    (nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery {
        lanroTroApplyInfoFetcher(applyId)
    }
