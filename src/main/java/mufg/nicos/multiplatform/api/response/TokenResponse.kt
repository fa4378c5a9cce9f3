/*
 * Serializable token payload holding the token type, access and refresh tokens, and a Long
 * expiresIn value.
 */
package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
		val tokenType: String,
		val accessToken: String,
		val refreshToken: String,
		val expiresIn: Long
)
