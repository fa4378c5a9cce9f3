package app.renewal2

import auth.entity.TokenEntity
import mufg.nicos.multiplatform.api.request.TokenRefreshPostRequest

// -------------------------------------- 認証系 --------------------------------------

/**
 * トークン更新
 */
suspend fun RefreshTokenSuspend(repository: RenewalDependencies, request: TokenRefreshPostRequest): TokenEntity {
    // No access token is sent here, because this is the call that obtains a new one.
    val response = repository.renewalAuthenticationApi.refreshToken(repository.osType, repository.appType, request)
    // The response fields a to d map to aid, token, expiry time and remaining seconds.
    return TokenEntity(
        aid = response.a,
        accessToken = response.b,
        tokenExpiresAt = response.c,
        tokenRemainingTimeSeconds = response.d
    )
}
