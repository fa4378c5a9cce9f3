/*
 * Suspend calls for one resource, each addressed by its id and subscriber id. Each call takes the
 * client id, client secret and authorization string first.
 */
package api

import mufg.nicos.multiplatform.api.request.AppDeQuareVelPostRequest
import mufg.nicos.multiplatform.api.response.RenewalAppDeQuareVelApplyInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalAppDeQuareVelCompleteResponse
import mufg.nicos.multiplatform.api.response.RenewalAppDeQuareVelStatusResponse
import mufg.nicos.multiplatform.api.response.RenewalV3AppDeQuareVelStatusResponse

/** The calls of the API client AppDeQuareVelClient (app.api.AppDeQuareVelClient), as it declares them. */
interface AppDeSplitApi {
    /**
     * Returns the status in the older response type; the V3 calls below return
     * RenewalV3AppDeQuareVelStatusResponse.
     */
    suspend fun getAppDeQuareVelStatus(clientId: String, clientSecret: String, authorization: String, appDeQuareVelId: String, subscriberId: String): RenewalAppDeQuareVelStatusResponse
    suspend fun getAppDeQuareVelStatusV3(clientId: String, clientSecret: String, authorization: String, appDeQuareVelId: String, subscriberId: String): RenewalV3AppDeQuareVelStatusResponse
    /**
     * Same parameters and response type as getAppDeQuareVelStatusV3.
     */
    suspend fun getSimplifiedAppDeQuareVelStatusV3(clientId: String, clientSecret: String, authorization: String, appDeQuareVelId: String, subscriberId: String): RenewalV3AppDeQuareVelStatusResponse
    /**
     * Returns apply info rather than status, with the same five parameters.
     */
    suspend fun getAppDeQuareVelApplyInfo(clientId: String, clientSecret: String, authorization: String, appDeQuareVelId: String, subscriberId: String): RenewalAppDeQuareVelApplyInfoResponse
    /**
     * Returns nothing, and the request body may be null.
     */
    suspend fun postAppDeQuareVel(clientId: String, clientSecret: String, authorization: String, appDeQuareVelId: String, subscriberId: String, appDeQuareVelPostRequest: AppDeQuareVelPostRequest?)
    suspend fun completeAppDeQuareVel(clientId: String, clientSecret: String, authorization: String, appDeQuareVelId: String, subscriberId: String): RenewalAppDeQuareVelCompleteResponse
}
