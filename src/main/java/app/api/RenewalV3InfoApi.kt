/*
 * One suspending call that returns the v3 info response, authenticated by API key, token and
 * session id.
 */
package app.api

import mufg.nicos.multiplatform.api.response.RenewalV3InfoResponse

/** The calls of the API client RenewalV3InfoApiImpl (app.api.RenewalV3InfoApiImpl), as it declares them. */
interface RenewalV3InfoApi {
    suspend fun getRenewalV3Info(apiKey: String, token: String, sessionId: String): RenewalV3InfoResponse
}
