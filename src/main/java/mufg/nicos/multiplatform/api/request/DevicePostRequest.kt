/*
 * Serializable payload holding one nullable device token, which defaults to null.
 */
package mufg.nicos.multiplatform.api.request

import kotlinx.serialization.Serializable

@Serializable
data class DevicePostRequest(
    val deviceToken: String? = null,
)
