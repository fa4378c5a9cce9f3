/*
 * One suspending device post; it sends no client secret, and its request body may be null.
 */
package ob

import mufg.nicos.multiplatform.api.request.DevicePostRequest
import mufg.nicos.multiplatform.api.response.DeviceTokenResponse

/** The calls of the API client DeviceTokenApi (app.api.DeviceTokenApi), as it declares them. */
interface DatabaseBinding {
    suspend fun postDevice(clientId: String, accessToken: String, requestId: String, request: DevicePostRequest?): DeviceTokenResponse
}
