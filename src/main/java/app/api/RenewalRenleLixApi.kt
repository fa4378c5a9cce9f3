/*
 * Reads and updates one renewal entry over HTTP. Both methods build a request for the same entry
 * path with buildRequest and differ only in the verb: GET returns a decoded status and POST
 * returns nothing. The only state is the client and the endpoint, so the two calls can happen in
 * any order.
 */
package app.api

import analytics.buildRequest

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import mufg.nicos.multiplatform.api.response.RenewalV3RenleLixStatusResponse
import ob.RenewalRenleLixService
import app.di12.HttpClientProvider
import app.di12.HttpClientService

class RenewalRenleLixApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : RenewalRenleLixService {
    /**
     * Construction throws ClassCastException unless the provider is an HttpClientService.
     */
    private val httpClient = (httpClientProvider as HttpClientService).client

    override suspend fun getRenleLixStatus(
        clientId: String,
        clientSecret: String,
        accessToken: String,
        entryId: String
    ): RenewalV3RenleLixStatusResponse {
        // entryId ends the path, so entry 5 requests /api/renewal/v3/pup/entry/5.
        val request = buildRequest(
            "${apiEndpoint}/api/renewal/v3/pup/entry/${entryId}",
            clientId,
            clientSecret,
            accessToken
        )
        return httpClient.get(request).body()
    }

    /**
     * Posts to the same path that getRenleLixStatus reads, with no request body.
     */
    override suspend fun updateRenleLix(
        clientId: String,
        clientSecret: String,
        accessToken: String,
        entryId: String
    ) {
        val request = buildRequest(
            "${apiEndpoint}/api/renewal/v3/pup/entry/${entryId}",
            clientId,
            clientSecret,
            accessToken
        )
        // With a Unit return type, body() only consumes the response.
        return httpClient.post(request).body()
    }
}
