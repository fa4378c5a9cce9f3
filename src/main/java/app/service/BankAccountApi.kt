/*
 * Login and refreshToken take a username and password and return a response; deAuthenticate and
 * every card call take an auth token, a device id and a mobile session id instead. Every request
 * body is nullable.
 */
package app.service

import mufg.nicos.multiplatform.api.request.CreditCardPostRequest
import mufg.nicos.multiplatform.api.request.RenewalLoginPostRequest
import mufg.nicos.multiplatform.api.request.TokenRefreshPostRequest
import mufg.nicos.multiplatform.api.response.RenewalCreditCardSummariesResponse
import mufg.nicos.multiplatform.api.response.RenewalLoginInfoResponse
import mufg.nicos.multiplatform.api.response.TokenResponse

/** The calls of the API client RenewalApiClient (app.api.RenewalApiClient), as it declares them. */
interface BankAccountApi {
    suspend fun login(username: String, password: String, requestParams: RenewalLoginPostRequest?): RenewalLoginInfoResponse
    suspend fun refreshToken(username: String, password: String, requestParams: TokenRefreshPostRequest?): TokenResponse
    /**
     * The only call that returns nothing.
     */
    suspend fun deAuthenticate(authToken: String, deviceId: String, mobileSessionId: String, customerNumber: String)
    /**
     * createCreditCard and syncCreditCard share one signature and one response type, so only the
     * method chosen tells them apart.
     */
    suspend fun createCreditCard(authToken: String, deviceId: String, mobileSessionId: String, requestParams: CreditCardPostRequest?): RenewalCreditCardSummariesResponse
    /**
     * Differs from createCreditCard only by the added customerNumber, just as
     * reAuthenticateSyncCreditCard differs from syncCreditCard.
     */
    suspend fun reAuthenticateCreditCard(authToken: String, deviceId: String, mobileSessionId: String, customerNumber: String, requestParams: CreditCardPostRequest?): RenewalCreditCardSummariesResponse
    suspend fun syncCreditCard(authToken: String, deviceId: String, mobileSessionId: String, requestParams: CreditCardPostRequest?): RenewalCreditCardSummariesResponse
    suspend fun reAuthenticateSyncCreditCard(authToken: String, deviceId: String, mobileSessionId: String, customerNumber: String, requestParams: CreditCardPostRequest?): RenewalCreditCardSummariesResponse
}
