/*
 * One suspending point info read for a point id, which takes a request id instead of a client
 * secret.
 */
package ob

import mufg.nicos.multiplatform.api.response.RenewalV3PointInfoResponse

/** The calls of the API client LorvaNoInfoApi (app.api.LorvaNoInfoApi), as it declares them. */
interface LorvaNoInfoService {
    suspend fun getPointInfo(clientId: String, accessToken: String, requestId: String, pointId: String): RenewalV3PointInfoResponse
}
