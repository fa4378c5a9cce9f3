/*
 * Runs an API call and, if it fails with an Unauthorized error response, trades the stored refresh
 * token for new tokens, saves both and runs the call once more. runWithTokenRecovery holds the
 * shared mutex for the whole attempt, refresh and retry included, so concurrent callers run one
 * after another. mapToNicosApiException turns a Ktor ResponseException into a NicosApiException
 * built from the response status and decoded body. Any other throwable passes through unchanged. A
 * failure during the refresh or the retry is mapped the same way and thrown, with no further
 * refresh.
 */
package app.renewal2

import app.settings.SettingsManager
import app.error3.NicosErrorResponseModel
import app.serialization2.JsonConfigHolder
import app.service.BankAccountApi as RenewalAuthenticationApi
import io.ktor.http.HttpStatusCode
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mufg.nicos.multiplatform.api.request.TokenRefreshPostRequest
import mufg.nicos.multiplatform.entity.error.NicosApiException

class NicosApiErrorRecovery(
    private val osType: String,
    private val appType: String,
    private val renewalAuthenticationApi: RenewalAuthenticationApi,
    private val settingsManager: SettingsManager,
    private val json: JsonConfigHolder,
) : NicosApiErrorRecovering {
    // Shared by all calls so that only one request at a time can trigger a token refresh
    private val mutex = Mutex()

    /**
     * block must not call runWithTokenRecovery on this instance, since Mutex is not reentrant and
     * the nested call would suspend forever.
     */
    override suspend fun <T> runWithTokenRecovery(block: suspend () -> T): T {
        mutex.withLock {
            try {
                return block()
            } catch (e: Throwable) {
                // Mapping comes before the status check because only the mapped exception carries
                // a status.
                val recoveryException = mapToNicosApiException(e)
                val refreshToken =
                    settingsManager.secureStorage.getStringOrDefault(
                        "NICOS_REFRESH_TOKEN",
                        "",
                    ) ?: ""
                // A refresh is tried only when the mapped error has status Unauthorized and a refresh
                // token is stored. An empty stored token means no refresh, and the error is
                // rethrown.
                if (recoveryException is NicosApiException &&
                    recoveryException.status == HttpStatusCode.Unauthorized &&
                    refreshToken.isNotEmpty()
                ) {
                    return refreshTokens(refreshToken, block)
                } else {
                    throw recoveryException
                }
            }
        }
    }

    suspend fun <T> refreshTokens(
        refreshToken: String,
        block: suspend () -> T,
    ): T =
        try {
            val refreshedTokens =
                renewalAuthenticationApi.refreshToken(
                    osType,
                    appType,
                    TokenRefreshPostRequest(refreshToken),
                )
            // Both new tokens are saved before block runs again, and the new refresh token
            // replaces the one just used.
            settingsManager.secureStorage.saveString(
                "NICOS_ACCESS_TOKEN",
                refreshedTokens.accessToken,
            )
            settingsManager.secureStorage.saveString(
                "NICOS_REFRESH_TOKEN",
                refreshedTokens.refreshToken,
            )
            // This is the single retry. An Unauthorized here is mapped and thrown, not refreshed
            // again.
            block()
        } catch (e: Throwable) {
            throw mapToNicosApiException(e)
        }

    suspend fun mapToNicosApiException(throwable: Throwable): Throwable =
        when (throwable) {
            is ResponseException -> {
                val response = throwable.response
                // Reading the body suspends, which is why this mapper is a suspend function.
                val responseBody = response.bodyAsText()
                val nicosErrorResponseModel =
                    json.decodeFromString<NicosErrorResponseModel>(responseBody)
                // The status comes from the HTTP response itself, not from the decoded body.
                NicosApiException(response.status, nicosErrorResponseModel)
            }

            else -> throwable
        }
}
