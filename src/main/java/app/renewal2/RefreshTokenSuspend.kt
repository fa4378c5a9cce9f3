/*
 * Posts a token-refresh request with the OS and app type and turns the reply into a TokenEntity.
 * Unlike the other API calls here, it sends no stored access token. It also does no recovery
 * itself; RefreshTokenRequester adds that wrapper.
 */
package app.renewal2

import auth.entity.TokenEntity
import mufg.nicos.multiplatform.api.request.TokenRefreshPostRequest

// -------------------------------------- 認証系 --------------------------------------

/**
 * トークン更新
 */
suspend fun RefreshTokenSuspend(repository: RenewalDependencies, request: TokenRefreshPostRequest): TokenEntity {
    val response = repository.renewalAuthenticationApi.refreshToken(repository.osType, repository.appType, request)
    // The response's four fields map one to one onto the entity's.
    return TokenEntity(
        tokenType = response.tokenType,
        accessToken = response.accessToken,
        refreshToken = response.refreshToken,
        expiresIn = response.expiresIn
    )
}
