/*
 * Fetches the point information for one pointId with a GET and decodes it as a
 * RenewalV3PointInfoResponse. The method builds the request, executes it on the client taken at
 * construction, and converts the body through a TypeInfo made from typeOf.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import analytics.buildRequest

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mufg.nicos.multiplatform.api.response.RenewalV3PointInfoResponse
import ob.LorvaNoInfoService
import app.di12.HttpClientProvider

class LorvaNoInfoApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : LorvaNoInfoService {
    private val client = httpClientProvider.client

    override suspend fun getPointInfo(
        clientId: String, 
        accessToken: String, 
        requestId: String,
        pointId: String
    ): RenewalV3PointInfoResponse {
        val builder = buildRequest("$apiEndpoint/api/renewal/v3/point/top/$pointId", clientId, accessToken, requestId)
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, client).execute()
        val responseType = typeOf<RenewalV3PointInfoResponse>()
        // The decoded body is cast to the non-null type, so a null body ends in an exception
        // rather than a null result.
        return response.call
            .bodyNullable(TypeInfo(RenewalV3PointInfoResponse::class, responseType.javaType, responseType))
            as RenewalV3PointInfoResponse
    }
}
