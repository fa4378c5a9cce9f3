package ob

import mufg.nicos.multiplatform.api.response.RenewalV3PupTopResponse

/** The calls of the API client RenewalPupTopApi (app.api.RenewalPupTopApi), as it declares them. */
interface ConnectivityMonitor {
    suspend fun getSimplifiedPupTop(clientId: String, accessToken: String, requestId: String, pupId: String): RenewalV3PupTopResponse
    suspend fun getPupTop(clientId: String, accessToken: String, requestId: String, pupId: String): RenewalV3PupTopResponse
}
