/*
 * Fetches the initial-install maintenance response with a GET authenticated only by the API key.
 * Unlike the session-based calls, it builds the request directly with HttpRequestBuilder and an
 * X-API-KEY header, sends no token or session id, and deserializes the body into
 * InitialInstallMaintenanceResponse.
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
import mufg.nicos.multiplatform.api.response.InitialInstallMaintenanceResponse

class InitialInstallMaintenanceApiImpl(httpClientProvider: HttpClientProvider, private val apiEndpoint: String) : InitialInstallMaintenanceApi {

    private val httpClient: HttpClient = (httpClientProvider as HttpClientService).client

    override suspend fun getInitialInstallMaintenance(apiKey: String): InitialInstallMaintenanceResponse {
        val url = StringBuilder().append(apiEndpoint).append("/api-gateway/v1/initial-install-maintenance").toString()

        val request = HttpRequestBuilder();
        request.url(url)
        request.header("X-API-KEY", apiKey)
        request.method = HttpMethod.Get
        // A null body makes the cast to the non-null response type throw.
        return HttpStatement(request, httpClient).execute()
            .call.bodyNullable(typeInfo<InitialInstallMaintenanceResponse>()) as InitialInstallMaintenanceResponse
    }
}
