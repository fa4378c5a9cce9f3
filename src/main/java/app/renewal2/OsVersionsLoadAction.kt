/*
 * Fetches the unsupported OS versions from the bank account OS control API under token recovery
 * and copies the response into an UnsupportedOsVersionsInfoModel.
 */
package app.renewal2

import kotlinx.coroutines.CoroutineScope
import unsupportedos.UnsupportedOsVersionsInfoModel
import app.nicos.token.AccessTokenProvider

internal class OsVersionsLoadAction(
    private val session: RenewalRepository,
) {
    /**
     * The feature flag and the iOS and Android version lists pass through unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope) = session.nicosApiErrorRecovering.runWithTokenRecovery {
        // settingsManager must implement AccessTokenProvider, or the cast throws. The token is
        // read inside the recovered block, and the OS type and app type come from the session.
        session.bankAccountOsControlApi.getUnsupportedOsVersions(
            (session.settingsManager as AccessTokenProvider).accessToken(),
            session.osType,
            session.appType,
        ).let { response ->
            UnsupportedOsVersionsInfoModel(
                isFeatureEnabled = response.isFeatureEnabled,
                iOSVersions = response.iOSVersions,
                androidVersions = response.androidVersions,
            )
        }
    }
}
