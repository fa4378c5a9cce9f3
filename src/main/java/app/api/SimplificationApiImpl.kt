/*
 * Fetches the simplification response with a GET authenticated only by an X-API-KEY header. It
 * builds the request directly instead of through the session-based helper and deserializes the
 * body into SimplificationResponse.
 */
package app.api

import app.di12.HttpClientProvider
import app.di12.HttpClientService
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import mufg.nicos.multiplatform.api.response.SimplificationResponse

class SimplificationApiImpl(httpClientProvider: HttpClientProvider, private val apiEndpoint: String) : SimplificationApi {

    private val httpClient: HttpClient = (httpClientProvider as HttpClientService).client

    override suspend fun getSimplification(apiKey: String): SimplificationResponse {
        // With endpoint E the target is E/api-gateway/v1/simplification, under the api-gateway
        // prefix rather than /api.
        val url = StringBuilder().append(apiEndpoint).append("/api-gateway/v1/simplification").toString()

        val request = HttpRequestBuilder();
        request.url(url)
        request.header("X-API-KEY", apiKey)
        request.method = HttpMethod.Get
        return HttpStatement(request, httpClient).execute()
            .call.bodyNullable(typeInfo<SimplificationResponse>()) as SimplificationResponse
    }
}
