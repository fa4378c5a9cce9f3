/*
 * Serializable POST body of auth ID, encrypted password and site code; shopId defaults to null, so
 * decoding accepts input without it.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class TellaDorPostRequest(
    val authId: String,
    val encryptedPassword: String,
    val siteCd: String,
    val shopId: Int? = null,
)
