/*
 * Registers through a single POST to the sync seamless-login register path. It sends the given
 * request object as the body, or empty content when the object is null. The file-wide opt-in
 * allows the direct assignment of request.body in that null branch.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package app.api

import analytics.buildRequest

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import mufg.nicos.multiplatform.api.request.TellaDorPostRequest
import mufg.nicos.multiplatform.api.response.TellaDorInfoResponse
import ob.TellaDorService
import app.di12.HttpClientProvider
import app.di12.HttpClientService

class TellaDorApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String,
) : TellaDorService {
    /**
     * Construction fails with ClassCastException unless the provider is an HttpClientService.
     */
    private val httpClient = (httpClientProvider as HttpClientService).client

    override suspend fun registerTellaDor(
        clientId: String,
        clientSecret: String,
        accessToken: String,
        body: TellaDorPostRequest?
    ): TellaDorInfoResponse {
        // The path takes no id; the only inputs are the credentials and the optional body.
        val request = buildRequest(
            "${apiEndpoint}/api/v1/sync/seamless-login/register",
            clientId,
            clientSecret,
            accessToken
        )
        if (body == null) {
            // A missing body is sent as empty content but keeps the request's body type
            request.body = EmptyContent
            // The declared type set here matches what setBody records for a non-null body in the
            // other branch.
            request.bodyType = typeInfo<TellaDorPostRequest>()
        } else {
            request.setBody(body)
        }
        // The response is decoded into TellaDorInfoResponse whether or not a body was sent.
        return httpClient.post(request).body()
    }
}
