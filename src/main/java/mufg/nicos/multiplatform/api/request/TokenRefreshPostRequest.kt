/*
 * Holds one required refresh token string as a kotlinx-serializable request body.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class TokenRefreshPostRequest(
    val refreshToken: String,
)
