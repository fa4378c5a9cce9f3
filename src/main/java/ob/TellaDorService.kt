/*
 * One suspending registration that takes no client id: only the access token, the OS and app type,
 * and a body that may be null.
 */
package ob

import mufg.nicos.multiplatform.api.request.TellaDorPostRequest
import mufg.nicos.multiplatform.api.response.TellaDorInfoResponse

/** The calls of the API client TellaDorApi (app.api.TellaDorApi), as it declares them. */
interface TellaDorService {
    suspend fun registerTellaDor(accessToken: String, osType: String, appType: String, body: TellaDorPostRequest?): TellaDorInfoResponse
}
