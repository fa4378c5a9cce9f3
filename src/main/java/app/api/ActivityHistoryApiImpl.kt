/*
 * Sends an authenticated POST to the activity history path on the configured host and returns
 * nothing to the caller. The HTTP client is taken from the provider once, at construction. Each
 * call then builds its URL and headers afresh, so calls share only that client.
 */
package app.api

import app.di12.HttpClientProvider
import app.di12.HttpClientService
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url

/**
 * アクティビティ履歴API実装
 *
 * @param httpClientProvider HttpClientProvider
 * @param apiEndpoint API接続先ホスト
 */
internal class ActivityHistoryApiImpl(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : ActivityApi {

    /**
     * Throws ClassCastException at construction unless the provider is an HttpClientService.
     */
    private val httpClient = (httpClientProvider as HttpClientService).client

    /**
     * アクティビティ履歴送信
     *
     * @param brand アプリ掲載ブランド
     * @param apiKey APIKEY
     * @param accessToken アクセストークン
     *
     * @return Unit
     */
    override suspend fun fetchActivityHistory(
        brand: String,
        apiKey: String,
        accessToken: String
    ) {
        val endpoint = buildString {
            append(apiEndpoint)
            // apiEndpoint is joined with no separator, so a host value H gives
            // H/api/v1/activity/history, and a trailing slash on H would double the slash.
            append("/api/v1/activity/history")
        }

        val request = HttpRequestBuilder().apply {
            url(endpoint)
            header("APP-BRAND", brand)
            header("X-API-KEY", apiKey)
            header("authorization", "Bearer $accessToken")
        }

        val response = httpClient.post(request)

        // Reading the body as Unit discards any payload the server returns.
        return response.body<Unit>()
    }
}
