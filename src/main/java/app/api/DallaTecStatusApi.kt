/*
 * Reads one entry's status from the renewal v3 endpoint through the shared Ktor client and keeps
 * no state beyond the client and the endpoint.
 */
package app.api

import analytics.buildRequest

import io.ktor.client.call.body
import io.ktor.client.request.get
import mufg.nicos.multiplatform.api.response.RenewalV3DallaTecStatusResponse
import ob.DallaTecStatusService
import app.di12.HttpClientProvider
import app.di12.HttpClientService

class DallaTecStatusApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : DallaTecStatusService {
    /**
     * Construction throws ClassCastException unless the provider is an HttpClientService.
     */
    private val httpClient = (httpClientProvider as HttpClientService).client

    /**
     * Fetches the status for one entry; the response body is decoded into
     * RenewalV3DallaTecStatusResponse.
     */
    override suspend fun getDallaTecStatus(
        clientId: String,
        clientSecret: String,
        accessToken: String,
        entryId: String
    ): RenewalV3DallaTecStatusResponse {
        // entryId is the final path segment, so entry 5 requests
        // /api/renewal/v3/dallatec/status/5.
        val request = buildRequest(
            "${apiEndpoint}/api/renewal/v3/dallatec/status/${entryId}",
            clientId,
            clientSecret,
            accessToken
        )
        return httpClient.get(request).body()
    }
}
