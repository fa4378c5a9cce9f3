/*
 * Fetches announcement information with a GET to the configured host and decodes the reply into an
 * AnnouncementInfoResponse. Only the brand and API key headers are sent, and no bearer token is
 * attached, so this call needs no signed-in user. The HTTP client is taken from the provider once,
 * at construction, and is the only state kept between calls.
 */
package app.api

import app.di12.HttpClientProvider
import app.di12.HttpClientService
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import mufg.nicos.multiplatform.api.response.AnnouncementInfoResponse

/**
 * アナウンス情報取得API実装
 *
 * @param httpClientProvider HttpClientProvider
 * @param apiEndpoint API接続先ホスト
 */
internal class AnnouncementApiImpl(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : AnnouncementApi {

    /**
     * The cast fails with ClassCastException when the provider is not an HttpClientService, so a
     * wrong provider is caught when the object is built rather than on the first request.
     */
    private val httpClient = (httpClientProvider as HttpClientService).client

    /**
     * アナウンス情報取得
     *
     * @param brand アプリ掲載ブランド
     * @param apiKey APIKEY
     *
     * @return AnnouncementInfoResponse
     */
    override suspend fun fetchAnnouncement(
        brand: String,
        apiKey: String
    ): AnnouncementInfoResponse {
        val endpoint = buildString {
            append(apiEndpoint)
            // apiEndpoint is used as-is, so a trailing slash on it would give a double slash
            // before api-gateway.
            append("/api-gateway/v1/announcement")
        }

        val request = HttpRequestBuilder().apply {
            url(endpoint)
            header("APP-BRAND", brand)
            header("X-API-KEY", apiKey)
        }

        val response = httpClient.get(request)

        return response.body<AnnouncementInfoResponse>()
    }
}
