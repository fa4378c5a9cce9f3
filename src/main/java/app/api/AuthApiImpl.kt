/*
 * Sends logout and user requests over a shared Ktor client. Each method appends a fixed path to
 * apiEndpoint and passes the URL, API key, token and session id to buildRequest. It then sets the
 * HTTP verb, executes the statement and reads the body as Unit, so neither call returns data.
 */
package app.api

import analytics.buildRequest
import app.di12.HttpClientProvider
import app.di12.HttpClientService
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

class AuthApiImpl(httpClientProvider: HttpClientProvider, private val apiEndpoint: String) : AuthApi {

    /**
     * The cast throws ClassCastException at construction if the provider is not an
     * HttpClientService.
     */
    private val httpClient: HttpClient = (httpClientProvider as HttpClientService).client

    override suspend fun logout(apiKey: String, token: String, sessionId: String) {
        val url = StringBuilder().append(apiEndpoint).append("/api/logout").toString()
        val request = buildRequest(url, apiKey, token, sessionId)
        request.method = HttpMethod.Post
        HttpStatement(request, httpClient).execute()
            .call.bodyNullable(typeInfo<Unit>()) as Unit
    }

    override suspend fun getUser(apiKey: String, token: String, sessionId: String) {
        val url = StringBuilder().append(apiEndpoint).append("/api/user").toString()
        val request = buildRequest(url, apiKey, token, sessionId)
        // getUser is sent as PATCH rather than GET, and the caller gets no user data back.
        request.method = HttpMethod.Patch
        HttpStatement(request, httpClient).execute()
            .call.bodyNullable(typeInfo<Unit>()) as Unit
    }
}
