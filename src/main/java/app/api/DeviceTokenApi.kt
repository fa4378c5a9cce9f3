/*
 * Sends a device registration POST to the /api/v1/device path under the configured endpoint and
 * decodes the reply as a DeviceTokenResponse. The opt-ins cover typeOf with javaType, used to
 * build each TypeInfo, and the internal body setter on the request builder.
 */
@file:OptIn(ExperimentalStdlibApi::class, io.ktor.util.InternalAPI::class)

package app.api

import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.utils.EmptyContent
import analytics.buildRequest

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mufg.nicos.multiplatform.api.request.DevicePostRequest
import mufg.nicos.multiplatform.api.response.DeviceTokenResponse
import ob.DatabaseBinding
import app.di12.HttpClientProvider

class DeviceTokenApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String,
) : DatabaseBinding {
    /**
     * The client is read once at construction, and postDevice runs its request through it.
     */
    private val client = httpClientProvider.client

    override suspend fun postDevice(
        clientId: String,
        accessToken: String,
        requestId: String,
        request: DevicePostRequest?
    ): DeviceTokenResponse {
        val builder = buildRequest("$apiEndpoint/api/v1/device", clientId, accessToken, requestId)
        val requestType = typeOf<DevicePostRequest>()
        // A missing request is sent as an empty body
        builder.body = request ?: EmptyContent
        // The full KType lets the DevicePostRequest serializer be chosen. It is set even when the
        // body is EmptyContent.
        builder.bodyType = TypeInfo(DevicePostRequest::class, requestType.javaType, requestType)
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, client).execute()
        val responseType = typeOf<DeviceTokenResponse>()
        // If the decoded body is null, the non-null cast throws instead of returning null.
        return response.call
            .bodyNullable(TypeInfo(DeviceTokenResponse::class, responseType.javaType, responseType)) as DeviceTokenResponse
    }
}
