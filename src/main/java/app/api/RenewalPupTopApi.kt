/*
 * Fetches a RenewalV3PupTopResponse for a pupId from one of two GET paths: the simplification/v3
 * path or the plain v3 path. Each method builds the request, executes it on the client taken at
 * construction, and decodes the body through a TypeInfo made from typeOf. The two methods differ
 * only in their URL.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import analytics.buildRequest

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mufg.nicos.multiplatform.api.response.RenewalV3PupTopResponse
import ob.ConnectivityMonitor
import app.di12.HttpClientProvider

class RenewalPupTopApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : ConnectivityMonitor {
    private val client = httpClientProvider.client

    override suspend fun getSimplifiedPupTop(
        clientId: String,
        accessToken: String,
        requestId: String,
        pupId: String
    ): RenewalV3PupTopResponse {
        // The simplification segment comes before v3 here. Apart from it, the URL matches the one
        // in getPupTop.
        val builder = buildRequest(
            "$apiEndpoint/api/renewal/simplification/v3/pup/top/$pupId",
            clientId, accessToken, requestId
        )
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, client).execute()
        val responseType = typeOf<RenewalV3PupTopResponse>()
        // If the decoded body is null, the non-null cast throws instead of returning null.
        return response.call
            .bodyNullable(TypeInfo(RenewalV3PupTopResponse::class, responseType.javaType, responseType))
            as RenewalV3PupTopResponse
    }

    override suspend fun getPupTop(
        clientId: String,
        accessToken: String,
        requestId: String,
        pupId: String
    ): RenewalV3PupTopResponse {
        val builder = buildRequest(
            "$apiEndpoint/api/renewal/v3/pup/top/$pupId",
            clientId, accessToken, requestId
        )
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, client).execute()
        val responseType = typeOf<RenewalV3PupTopResponse>()
        // This uses the same TypeInfo as getSimplifiedPupTop, so callers receive one response type
        // from both paths.
        return response.call
            .bodyNullable(TypeInfo(RenewalV3PupTopResponse::class, responseType.javaType, responseType))
            as RenewalV3PupTopResponse
    }
}
