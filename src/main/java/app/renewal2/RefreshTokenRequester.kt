/*
 * Builds a token-refresh request from the refresh token and sends it through RefreshTokenSuspend
 * inside token recovery, returning the result typed only as Any?.
 */
package app.renewal2

import mufg.nicos.multiplatform.api.request.TokenRefreshPostRequest

suspend fun RefreshTokenRequester(repository: RenewalDependencies, refreshToken: String): Any? {
    val request = TokenRefreshPostRequest(refreshToken)
    return (repository.nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery {
        RefreshTokenSuspend(repository, request)
    }
}
