/*
 * Five suspending calls for card authorization and login. Most take the key, OS type and app type,
 * and two of them return the card summaries.
 */
package service

import mufg.nicos.multiplatform.api.request.CreditCardPostRequest
import mufg.nicos.multiplatform.api.request.LoginPostRequest
import mufg.nicos.multiplatform.api.response.CreditCardAuthInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalCreditCardSummariesResponse
import mufg.nicos.multiplatform.api.response.RenewalLoginInfoResponse

/** The calls of the API client CreditCardApi (app.api.CreditCardApi), as it declares them. */
interface CreditCardService {
    /**
     * Returns nothing, so only an exception signals failure.
     */
    suspend fun deAuthenticate(apiKey: String, osType: String, appType: String, id: String)
    suspend fun getCreditCardAuthInfo(apiKey: String, osType: String, appType: String, id: String): CreditCardAuthInfoResponse
    suspend fun reAuthenticateCreditCard(apiKey: String, osType: String, appType: String, id: String, request: CreditCardPostRequest?): RenewalCreditCardSummariesResponse
    /**
     * Unlike reAuthenticateCreditCard, this call takes no id.
     */
    suspend fun syncCreditCard(apiKey: String, osType: String, appType: String, request: CreditCardPostRequest?): RenewalCreditCardSummariesResponse
    /**
     * The only call without the key and type arguments; it takes a username and password instead.
     */
    suspend fun syncLogin(username: String, password: String, request: LoginPostRequest?): RenewalLoginInfoResponse
}
