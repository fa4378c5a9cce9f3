@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mufg.nicos.multiplatform.api.response.RenewalV3PointInfoResponse
import app.analytics.createRequest
import ob.LorvaNoInfoService
import app.di12.HttpClientProvider

class LorvaNoInfoApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : LorvaNoInfoService {
    private val client = httpClientProvider.getClient()

    /**
     * Fetches v3 point info for one point id.
     */
    suspend fun getPointInfo(
        clientId: String, 
        accessToken: String, 
        requestId: String,
        pointId: String
    ): RenewalV3PointInfoResponse {
        // The point id is put into the path unencoded, so an id containing a slash would change
        // the route.
        val builder = createRequest("$apiEndpoint/api/renewal/v3/point/top/$pointId", clientId, accessToken, requestId)
        builder.b(c3.y_2.c)
        val response = Z2.m_2(builder, client).b()
        val responseType = typeOf<RenewalV3PointInfoResponse>()
        // The decoded body is cast to RenewalV3PointInfoResponse, so a payload of another shape
        // fails at this cast.
        return response.a()
            .a(m3.a_2(RenewalV3PointInfoResponse::class, responseType.javaType, responseType))
            as RenewalV3PointInfoResponse
    }
}
