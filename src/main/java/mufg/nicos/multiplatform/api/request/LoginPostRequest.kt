/*
 * Serializable login payload whose credentials, birthday and brand are required, while the nested
 * DevicePostRequest defaults to null.
 */
package mufg.nicos.multiplatform.api.request

import app.nicos.request.NicosBrand2
import kotlinx.serialization.Serializable

@Serializable
data class LoginPostRequest(
    val loginId: String,
    val password: String,
    val birthday: String,
    val nicosBrand: NicosBrand2,
    val deviceParameter: DevicePostRequest? = null,
)
