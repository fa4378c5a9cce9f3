/*
 * Wraps five renewal borrowing calls: checking borrowing availability, reading cashing and loan
 * application info, and submitting cashing and loan applications. Each call appends
 * applicationRequestId to a category path under /api/renewal/v1 on the configured host. Each call
 * also sends the brand, API key and bearer token headers. Cashing and loan each use one path for
 * both reading and submitting, and only GET versus POST tells the two apart. The HTTP client is
 * taken from the provider once, at construction, and is the only state the calls share.
 */
package app.api

import app.di12.HttpClientProvider
import app.di12.HttpClientService
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import mufg.nicos.multiplatform.api.request.RenewalBorrowingRequest
import mufg.nicos.multiplatform.api.response.RenewalBorrowingAvailabilityResponse
import mufg.nicos.multiplatform.api.response.RenewalLanroTroApplyInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalCashingApplyInfoResponse

/**
 * リニューアル申込API実装
 *
 * @param httpClientProvider HttpClientProvider
 * @param apiEndpoint API接続先ホスト
 */
internal class RenewalApiImpl(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : RenewalBorrowingApi {

    /**
     * Casting at construction means an HttpClientProvider that is not an HttpClientService fails
     * with ClassCastException before any call is made.
     */
    private val httpClient = (httpClientProvider as HttpClientService).client

    /**
     * 借入れ可否取得
     *
     * @param brand アプリ掲載ブランド
     * @param apiKey APIKEY
     * @param accessToken アクセストークン
     * @param applicationRequestId 申込リクエストID
     *
     * @return RenewalBorrowingAvailabilityResponse
     */
    override suspend fun fetchBorrowingAvailability(
        brand: String,
        apiKey: String,
        accessToken: String,
        applicationRequestId: String
    ): RenewalBorrowingAvailabilityResponse {
        val endpoint = buildString {
            append(apiEndpoint)
            append("/api/renewal/v1/borrowing/")
            // applicationRequestId is appended raw as the last path segment, so an id R gives
            // apiEndpoint + /api/renewal/v1/borrowing/R. It is not escaped, so it must not contain
            // '/' or '?'.
            append(applicationRequestId)
        }

        val request = HttpRequestBuilder().apply {
            url(endpoint)
            header("APP-BRAND", brand)
            header("X-API-KEY", apiKey)
            // The token is prefixed with 'Bearer ' here, so callers pass the bare token; a token
            // that is already prefixed would be sent as 'Bearer Bearer ...'.
            header("authorization", "Bearer $accessToken")
        }

        val response = httpClient.get(request)

        return response.body<RenewalBorrowingAvailabilityResponse>()
    }

    /**
     * キャッシング申込情報取得
     *
     * @param brand アプリ掲載ブランド
     * @param apiKey APIKEY
     * @param accessToken アクセストークン
     * @param applicationRequestId 申込リクエストID
     *
     * @return RenewalCashingApplyInfoResponse
     */
    override suspend fun fetchCashingApplyInfo(
        brand: String,
        apiKey: String,
        accessToken: String,
        applicationRequestId: String
    ): RenewalCashingApplyInfoResponse {
        val endpoint = buildString {
            append(apiEndpoint)
            // Same path as submitCashing; only the GET method marks this as a read.
            append("/api/renewal/v1/cashing/")
            append(applicationRequestId)
        }

        val request = HttpRequestBuilder().apply {
            url(endpoint)
            header("APP-BRAND", brand)
            header("X-API-KEY", apiKey)
            header("authorization", "Bearer $accessToken")
        }

        val response = httpClient.get(request)

        return response.body<RenewalCashingApplyInfoResponse>()
    }

    /**
     * キャッシング申込み
     *
     * @param brand アプリ掲載ブランド
     * @param apiKey APIKEY
     * @param accessToken アクセストークン
     * @param applicationRequestId 申込リクエストID
     * @param body RenewalBorrowingRequest?
     *
     * @return Unit
     */
    override suspend fun submitCashing(
        brand: String,
        apiKey: String,
        accessToken: String,
        applicationRequestId: String,
        body: RenewalBorrowingRequest?
    ) {
        val endpoint = buildString {
            append(apiEndpoint)
            append("/api/renewal/v1/cashing/")
            append(applicationRequestId)
        }

        val request = HttpRequestBuilder().apply {
            url(endpoint)
            header("APP-BRAND", brand)
            header("X-API-KEY", apiKey)
            header("authorization", "Bearer $accessToken")
            // body is nullable and is passed to setBody unchanged; this method does not check it.
            setBody(body)
        }

        val response = httpClient.post(request)

        // Reading the body as Unit discards any payload the server sends.
        return response.body<Unit>()
    }

    /**
     * ローン申込情報取得
     *
     * @param brand アプリ掲載ブランド
     * @param apiKey APIKEY
     * @param accessToken アクセストークン
     * @param applicationRequestId 申込リクエストID
     *
     * @return RenewalLanroTroApplyInfoResponse
     */
    override suspend fun fetchLoanApplyInfo(
        brand: String,
        apiKey: String,
        accessToken: String,
        applicationRequestId: String
    ): RenewalLanroTroApplyInfoResponse {
        val endpoint = buildString {
            append(apiEndpoint)
            // Built the same way as the cashing path, with loan as the category, so an id R gives
            // apiEndpoint + /api/renewal/v1/loan/R.
            append("/api/renewal/v1/loan/")
            append(applicationRequestId)
        }

        val request = HttpRequestBuilder().apply {
            url(endpoint)
            header("APP-BRAND", brand)
            header("X-API-KEY", apiKey)
            header("authorization", "Bearer $accessToken")
        }

        val response = httpClient.get(request)

        return response.body<RenewalLanroTroApplyInfoResponse>()
    }

    /**
     * ローン申込み
     *
     * @param brand アプリ掲載ブランド
     * @param apiKey APIKEY
     * @param accessToken アクセストークン
     * @param applicationRequestId 申込リクエストID
     * @param body RenewalBorrowingRequest?
     *
     * @return Unit
     */
    override suspend fun submitLoan(
        brand: String,
        apiKey: String,
        accessToken: String,
        applicationRequestId: String,
        body: RenewalBorrowingRequest?
    ) {
        val endpoint = buildString {
            append(apiEndpoint)
            append("/api/renewal/v1/loan/")
            append(applicationRequestId)
        }

        val request = HttpRequestBuilder().apply {
            url(endpoint)
            header("APP-BRAND", brand)
            header("X-API-KEY", apiKey)
            header("authorization", "Bearer $accessToken")
            // Headers and body are set on the same builder, so the POST carries both; submitLoan
            // and submitCashing differ only in the path category.
            setBody(body)
        }

        val response = httpClient.post(request)

        // As with submitCashing, the response payload is dropped.
        return response.body<Unit>()
    }
}
