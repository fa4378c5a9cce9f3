/*
 * Wraps two notification calls on the configured endpoint: a GET that decodes the notification
 * list, and a PUT that marks one notification, chosen by notificationId in the path, as read. Both
 * pass the caller's clientId, accessToken and requestId to buildRequest and execute on the client
 * taken at construction.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import analytics.buildRequest

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import mufg.nicos.multiplatform.api.response.RenewalUserNotificationsResponse
import ob.NotificationService
import app.di12.HttpClientProvider

class RenewalNotificationsApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : NotificationService {
    private val client = httpClientProvider.client

    override suspend fun getNotifications(
        clientId: String,
        accessToken: String,
        requestId: String
    ): RenewalUserNotificationsResponse {
        val builder = buildRequest(
            "$apiEndpoint/api/renewal/v1/notifications",
            clientId,
            accessToken,
            requestId
        )
        builder.method = HttpMethod.Get
        val response = HttpStatement(builder, client).execute()
        val responseType = typeOf<RenewalUserNotificationsResponse>()
        // If the decoded body is null, the non-null cast throws.
        return response.call
            .bodyNullable(TypeInfo(RenewalUserNotificationsResponse::class, responseType.javaType, responseType))
            as RenewalUserNotificationsResponse
    }

    override suspend fun markNotificationRead(
        clientId: String,
        accessToken: String,
        requestId: String,
        notificationId: String
    ) {
        val builder = buildRequest(
            "$apiEndpoint/api/renewal/v1/notifications/$notificationId/read",
            clientId,
            accessToken,
            requestId
        )
        // No body is set for the PUT. The action is carried by the /read path alone.
        builder.method = HttpMethod.Put
        val response = HttpStatement(builder, client).execute()
        val responseType = typeOf<Unit>()
        // Reading as Unit drops any payload, so the method returns nothing once the exchange has
        // finished.
        response.call.bodyNullable(TypeInfo(Unit::class, responseType.javaType, responseType)) as Unit
    }
}
