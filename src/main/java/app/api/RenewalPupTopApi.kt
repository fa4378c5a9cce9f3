@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mufg.nicos.multiplatform.api.response.RenewalV3PupTopResponse
import app.analytics.createRequest
import ob.ConnectivityMonitor
import app.di12.HttpClientProvider

class RenewalPupTopApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : ConnectivityMonitor {
    private val client = httpClientProvider.getClient()

    /**
     * Same response type as getPupTop but from the simplification route; the two methods differ
     * only in the path.
     */
    suspend fun getSimplifiedPupTop(
        clientId: String,
        accessToken: String,
        requestId: String,
        pupId: String
    ): RenewalV3PupTopResponse {
        val builder = createRequest(
            "$apiEndpoint/api/renewal/simplification/v3/pup/top/$pupId",
            clientId, accessToken, requestId
        )
        builder.b(c3.y_2.c)
        val response = Z2.m_2(builder, client).b()
        val responseType = typeOf<RenewalV3PupTopResponse>()
        return response.a()
            .a(m3.a_2(RenewalV3PupTopResponse::class, responseType.javaType, responseType))
            as RenewalV3PupTopResponse
    }

    /**
     * Full variant of the pup top fetch, without the simplification segment in the path.
     */
    suspend fun getPupTop(
        clientId: String,
        accessToken: String,
        requestId: String,
        pupId: String
    ): RenewalV3PupTopResponse {
        val builder = createRequest(
            "$apiEndpoint/api/renewal/v3/pup/top/$pupId",
            clientId, accessToken, requestId
        )
        builder.b(c3.y_2.c)
        val response = Z2.m_2(builder, client).b()
        val responseType = typeOf<RenewalV3PupTopResponse>()
        // The decoded body is cast to RenewalV3PupTopResponse, so a payload of another shape fails
        // at this cast.
        return response.a()
            .a(m3.a_2(RenewalV3PupTopResponse::class, responseType.javaType, responseType))
            as RenewalV3PupTopResponse
    }
}
