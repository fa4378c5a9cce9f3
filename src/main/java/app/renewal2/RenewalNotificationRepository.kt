/*
 * Holds the dispatcher, OS and app types, API, nicosApiErrorRecovering and settings that the
 * top-level recoverRenewalPointsCoroutine reads, and implements RenewalNotificationPort through
 * that function.
 */
package app.renewal2

import app.renewal2.NicosApiErrorRecovering
import app.domain.RenewalNotificationPort
import app.gateway.RenewalNotificationApi
import app.settings.SettingsManager
import kotlinx.coroutines.CoroutineDispatcher

class RenewalNotificationRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val renewalNotificationApi: RenewalNotificationApi,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val settingsManager: SettingsManager,
) : RenewalNotificationPort {

    override suspend fun recoverRenewalPointsCoroutine(renewalKey: String) {
        // The two-argument call resolves to the top-level function, not to this one-argument
        // member.
        recoverRenewalPointsCoroutine(this, renewalKey)
    }
}
