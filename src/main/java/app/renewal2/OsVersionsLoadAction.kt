package app.renewal2

import kotlinx.coroutines.CoroutineScope
import osversion.UnsupportedOsVersionsInfo
import app.nicos.token.AccessTokenProvider

internal class OsVersionsLoadAction(
    private val session: RenewalRepositoryImpl,
) {
    /**
     * Android versions from the response go to the responses field, while iOS versions and the
     * feature flag pass through unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope) = session.nicosApiErrorRecovering.runWithTokenRecovery {
        // settingsManager must implement AccessTokenProvider, or the cast throws
        // ClassCastException before any request is sent.
        session.bankAccountOsControlApi.getUnsupportedOsVersions(
            accessToken = (session.settingsManager as AccessTokenProvider).accessToken(),
            osType = session.osType,
            appType = session.appType,
        ).let { response ->
            UnsupportedOsVersionsInfo(
                responses = response.androidVersions,
                isFeatureEnabled = response.isFeatureEnabled,
                iosVersions = response.iosVersions,
            )
        }
    }
}
