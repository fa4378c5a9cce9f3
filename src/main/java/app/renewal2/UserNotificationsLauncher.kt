/*
 * Runs userNotificationsFetcher under token recovery; casting nicosApiErrorRecovering throws for
 * other implementations.
 */
package app.renewal2

/**
 * [RenewalNotificationRepository] を扱う補助処理。
 */
private suspend fun RenewalNotificationRepository.userNotificationsLauncher() =
    (nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery {
        userNotificationsFetcher()
    }
