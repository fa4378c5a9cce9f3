/*
 * Two suspending reads of the top data, a simplified one and a full one, that take the same four
 * strings.
 */
package ob

import mufg.nicos.multiplatform.api.response.RenewalV3PupTopResponse

/** The calls of the API client RenewalPupTopApi (app.api.RenewalPupTopApi), as it declares them. */
interface ConnectivityMonitor {
    suspend fun getSimplifiedPupTop(token: String, osType: String, appType: String, id: String): RenewalV3PupTopResponse
    suspend fun getPupTop(token: String, osType: String, appType: String, id: String): RenewalV3PupTopResponse
}
