/*
 * Reads and updates the status of one entry; both calls suspend and take the client id, secret and
 * access token, and the update returns nothing.
 */
package ob

import mufg.nicos.multiplatform.api.response.RenewalV3RenleLixStatusResponse

/** The calls of the API client RenewalRenleLixApi (app.api.RenewalRenleLixApi), as it declares them. */
interface RenewalRenleLixService {
    suspend fun getRenleLixStatus(clientId: String, clientSecret: String, accessToken: String, entryId: String): RenewalV3RenleLixStatusResponse
    suspend fun updateRenleLix(clientId: String, clientSecret: String, accessToken: String, entryId: String)
}
