/*
 * One suspending status read for an entry id, after the client id, secret and access token.
 */
package ob

import mufg.nicos.multiplatform.api.response.RenewalV3DallaTecStatusResponse

/** The calls of the API client DallaTecStatusApi (app.api.DallaTecStatusApi), as it declares them. */
interface DallaTecStatusService {
    suspend fun getDallaTecStatus(clientId: String, clientSecret: String, accessToken: String, entryId: String): RenewalV3DallaTecStatusResponse
}
