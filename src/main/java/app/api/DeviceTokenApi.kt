@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mufg.nicos.multiplatform.api.request.DevicePostRequest
import mufg.nicos.multiplatform.api.response.DeviceTokenResponse
import app.analytics.createRequest
import ob.DatabaseBinding
import app.di12.HttpClientProvider

/**
 * Client for the device registration endpoint; the HTTP client is fetched once at construction and
 * reused for every call.
 */
class DeviceTokenApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String,
) : DatabaseBinding {
    private val client = httpClientProvider.getClient()

    suspend fun postDevice(
        clientId: String,
        accessToken: String,
        requestId: String,
        request: DevicePostRequest?
    ): DeviceTokenResponse {
        val builder = createRequest("$apiEndpoint/api/v1/device", clientId, accessToken, requestId)
        val requestType = typeOf<DevicePostRequest>()
        // A missing request is sent as an empty body
        builder.d = request ?: d3.b_2.a
        // Registers the body's static and reflected type with the builder so the body set just
        // above is serialized as a DevicePostRequest.
        B.d_2.z(DevicePostRequest::class, requestType.javaType, requestType, builder)
        builder.b(c3.y_2.d)
        val response = Z2.m_2(builder, client).b()
        val responseType = typeOf<DeviceTokenResponse>()
        // The decoded body is cast to DeviceTokenResponse, so a payload of another shape fails
        // here rather than later.
        return response.a()
            .a(m3.a_2(DeviceTokenResponse::class, responseType.javaType, responseType)) as DeviceTokenResponse
    }
}
