/*
 * Wraps the renewal REST endpoints in suspend calls on one shared Ktor HttpClient, each building a
 * URL from the configured endpoint, attaching headers, sending an optional request object and
 * deserializing the reply into the declared return type. Login and token refresh send username and
 * password through applyLoginHeaders, while the other calls send the token, device ID and mobile
 * session ID through applyAuthHeaders. No state is kept between calls beyond the client and base
 * URL.
 */
package app.api

import app.di12.HttpClientProvider
import app.di12.HttpClientService
import app.service.BankAccountApi
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import mufg.nicos.multiplatform.api.request.CreditCardPostRequest
import mufg.nicos.multiplatform.api.request.RenewalLoginPostRequest
import mufg.nicos.multiplatform.api.request.TokenRefreshPostRequest
import mufg.nicos.multiplatform.api.response.RenewalCreditCardSummariesResponse
import mufg.nicos.multiplatform.api.response.RenewalLoginInfoResponse
import mufg.nicos.multiplatform.api.response.TokenResponse

class RenewalApiClient(
    httpClientProvider: HttpClientProvider,
    apiEndpoint: String
) : BankAccountApi {

    /**
     * Every route is built as baseUrl plus "/api/renewal/v1/...", so an endpoint that ends in a
     * slash yields a double slash in the path.
     */
    private val baseUrl: String = apiEndpoint

    /**
     * The provider must be an HttpClientService at runtime; any other implementation makes this
     * cast throw a ClassCastException during construction.
     */
    private val httpClient: HttpClient = (httpClientProvider as HttpClientService).client

    override suspend fun login(
        username: String,
        password: String,
        requestParams: RenewalLoginPostRequest?
    ): RenewalLoginInfoResponse =
        httpClient.post("$baseUrl/api/renewal/v1/login") {
            // The same credentials pair is used for refreshToken below, so changing which headers
            // login needs affects both calls.
            applyLoginHeaders(username, password)
            setBody(requestParams)
        }.body()

    override suspend fun refreshToken(
        username: String,
        password: String,
        requestParams: TokenRefreshPostRequest?
    ): TokenResponse =
        httpClient.post("$baseUrl/api/renewal/v1/token/refresh") {
            applyLoginHeaders(username, password)
            setBody(requestParams)
        }.body()

    override suspend fun deAuthenticate(
        authToken: String,
        deviceId: String,
        mobileSessionId: String,
        customerNumber: String,
    ) {
        // The customer number becomes a path segment, and body<Unit>() reads the reply without
        // producing a value, since the function returns nothing.
        httpClient.patch("$baseUrl/api/renewal/v1/$customerNumber/de-authenticate") {
            applyAuthHeaders(authToken, deviceId, mobileSessionId)
        }.body<Unit>()
    }

    override suspend fun createCreditCard(
        authToken: String,
        deviceId: String,
        mobileSessionId: String,
        requestParams: CreditCardPostRequest?
    ): RenewalCreditCardSummariesResponse =
        httpClient.post("$baseUrl/api/renewal/v1/creditcard") {
            applyAuthHeaders(authToken, deviceId, mobileSessionId)
            setBody(requestParams)
        }.body()

    override suspend fun reAuthenticateCreditCard(
        authToken: String,
        deviceId: String,
        mobileSessionId: String,
        customerNumber: String,
        requestParams: CreditCardPostRequest?
    ): RenewalCreditCardSummariesResponse =
        httpClient.put("$baseUrl/api/renewal/v1/$customerNumber/re-authenticate") {
            applyAuthHeaders(authToken, deviceId, mobileSessionId)
            setBody(requestParams)
        }.body()

    /**
     * Sync.
     */
    override suspend fun syncCreditCard(
        authToken: String,
        deviceId: String,
        mobileSessionId: String,
        requestParams: CreditCardPostRequest?
    ): RenewalCreditCardSummariesResponse =
        httpClient.post("$baseUrl/api/renewal/v1/sync/creditcard") {
            // Same headers, body and response type as createCreditCard; only the path gains the
            // "/sync" segment.
            applyAuthHeaders(authToken, deviceId, mobileSessionId)
            setBody(requestParams)
        }.body()

    override suspend fun reAuthenticateSyncCreditCard(
        authToken: String,
        deviceId: String,
        mobileSessionId: String,
        customerNumber: String,
        requestParams: CreditCardPostRequest?
    ): RenewalCreditCardSummariesResponse =
        httpClient.put("$baseUrl/api/renewal/v1/sync/$customerNumber/re-authenticate") {
            // Matches reAuthenticateCreditCard except for the "/sync" segment before the customer
            // number; both use PUT rather than POST.
            applyAuthHeaders(authToken, deviceId, mobileSessionId)
            setBody(requestParams)
        }.body()

}
