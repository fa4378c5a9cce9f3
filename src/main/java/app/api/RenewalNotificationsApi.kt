@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mufg.nicos.multiplatform.api.response.RenewalUserNotificationsResponse
import app.analytics.createRequest
import ob.NotificationService
import app.di12.HttpClientProvider

class RenewalNotificationsApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : NotificationService {
    private val client = httpClientProvider.getClient()

    /**
     * Fetches the renewal notification list for the signed-in client.
     */
    suspend fun getNotifications(
        clientId: String,
        accessToken: String,
        requestId: String
    ): RenewalUserNotificationsResponse {
        val builder = createRequest(
            "$apiEndpoint/api/renewal/v1/notifications",
            clientId,
            accessToken,
            requestId
        )
        builder.b(c3.y_2.c)
        val response = Z2.m_2(builder, client).b()
        val responseType = typeOf<RenewalUserNotificationsResponse>()
        return response.a()
            .a(m3.a_2(RenewalUserNotificationsResponse::class, responseType.javaType, responseType))
            as RenewalUserNotificationsResponse
    }

    /**
     * Marks one notification as read; returns nothing and decodes the reply as Unit, so no
     * response content reaches the caller.
     */
    suspend fun markNotificationRead(
        clientId: String,
        accessToken: String,
        requestId: String,
        notificationId: String
    ) {
        val builder = createRequest(
            "$apiEndpoint/api/renewal/v1/notifications/$notificationId/read",
            clientId,
            accessToken,
            requestId
        )
        builder.b(c3.y_2.e)
        val response = Z2.m_2(builder, client).b()
        val responseType = typeOf<Unit>()
        // The decode still runs for Unit so the reply is fully consumed.
        response.a().a(m3.a_2(Unit::class, responseType.javaType, responseType)) as Unit
    }
}
