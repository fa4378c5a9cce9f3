/*
 * Implements the notifications API over a Ktor HttpClient. Each call builds a request with
 * buildRequest from the URL, token, device id and language, then sets the HTTP method on it. It
 * runs the request through an HttpStatement and reads the response body as the declared type.
 */
package app.api

import analytics.buildRequest
import io.ktor.client.statement.HttpStatement
import app.di12.HttpClientProvider
import app.di12.HttpClientService
import io.ktor.client.HttpClient
import app.notifications.NotificationsApi
import io.ktor.util.reflect.typeInfo
import io.ktor.http.HttpMethod
import mufg.nicos.multiplatform.api.response.UserNotificationsResponse

class NotificationsClient(
    httpClientProvider: HttpClientProvider, 
    private val apiEndpoint: String
) : NotificationsApi {
    /**
     * The provider must really be an HttpClientService, or this cast throws ClassCastException
     * while the client is being constructed.
     */
    private val httpClient: HttpClient = (httpClientProvider as HttpClientService).client

    override suspend fun getNotifications(
        token: String,
        deviceId: String,
        language: String
    ): UserNotificationsResponse {
        val url = "$apiEndpoint/api/v1/notifications"
        val request = buildRequest(url, token, deviceId, language)
        // The method is set after buildRequest returns, so this line decides the verb.
        request.method = HttpMethod.Get
        
        return HttpStatement(request, httpClient).execute().call.body(typeInfo<UserNotificationsResponse>()) as UserNotificationsResponse
    }

    override suspend fun markNotificationRead(
        token: String,
        deviceId: String,
        language: String,
        notificationId: String
    ) {
        // notificationId goes into the path exactly as given, with no escaping.
        val url = "$apiEndpoint/api/v1/notifications/$notificationId/read"
        val request = buildRequest(url, token, deviceId, language)
        request.method = HttpMethod.Put
        
        // The Unit body read makes the call wait for the whole response.
        HttpStatement(request, httpClient).execute().call.body(typeInfo<Unit>()) as Unit
    }
}
