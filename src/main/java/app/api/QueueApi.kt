/*
 * Posts to the /api/v1/queue path with no request body and returns nothing. The response is still
 * read, so the call returns only after the body has been handled.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import analytics.buildRequest

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import ob.ApiServiceBinding
import app.di12.HttpClientProvider

class QueueApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String,
) : ApiServiceBinding {
    private val client = httpClientProvider.client

    override suspend fun postQueue(
        clientId: String,
        accessToken: String,
        requestId: String,
    ) {
        val builder = buildRequest("$apiEndpoint/api/v1/queue", clientId, accessToken, requestId)
        builder.method = HttpMethod.Post
        val response = HttpStatement(builder, client).execute()
        val responseType = typeOf<Unit>()
        // Decoding as Unit drops the payload. The cast only fixes the expression's type, and any
        // decoding failure still propagates.
        response.call.bodyNullable(TypeInfo(Unit::class, responseType.javaType, responseType)) as Unit
    }
}
