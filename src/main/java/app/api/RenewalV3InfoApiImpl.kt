/*
 * Fetches renewal v3 information with an authenticated GET. The path is appended to apiEndpoint,
 * buildRequest assembles the request from the API key, token and session id, and the body is
 * deserialized into RenewalV3InfoResponse.
 */
package app.api

import analytics.buildRequest
import app.di12.HttpClientProvider
import app.di12.HttpClientService
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import mufg.nicos.multiplatform.api.response.RenewalV3InfoResponse

class RenewalV3InfoApiImpl(httpClientProvider: HttpClientProvider, private val apiEndpoint: String) : RenewalV3InfoApi {

    private val httpClient: HttpClient = (httpClientProvider as HttpClientService).client

    override suspend fun getRenewalV3Info(
        apiKey: String,
        token: String,
        sessionId: String
    ): RenewalV3InfoResponse {
        val url = StringBuilder().append(apiEndpoint).append("/api/renewal/v3/info").toString()
        val request = buildRequest(url, apiKey, token, sessionId)
        request.method = HttpMethod.Get
        // execute suspends until the response arrives, and a null body makes the non-null cast
        // throw.
        return HttpStatement(request, httpClient).execute()
            .call.bodyNullable(typeInfo<RenewalV3InfoResponse>()) as RenewalV3InfoResponse
    }
}
