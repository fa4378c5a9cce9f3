@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.analytics.createRequest
import ob.ApiServiceBinding
import app.di12.HttpClientProvider

/**
 * Client for the queue endpoint, which takes no request body.
 */
class QueueApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String,
) : ApiServiceBinding {
    private val client = httpClientProvider.getClient()

    suspend fun postQueue(
        clientId: String,
        accessToken: String,
        requestId: String,
    ) {
        // Only the identifying headers go with this call; no body is set before sending.
        val builder = createRequest("$apiEndpoint/api/v1/queue", clientId, accessToken, requestId)
        builder.b(c3.y_2.d)
        val response = Z2.m_2(builder, client).b()
        val responseType = typeOf<Unit>()
        // The reply is decoded as Unit and discarded; the caller gets nothing back.
        response.a().a(m3.a_2(Unit::class, responseType.javaType, responseType)) as Unit
    }
}
