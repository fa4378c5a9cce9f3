/*
 * Three suspending bank account calls that share the same key, OS type, app type and ID token
 * arguments.
 */
package service

import mufg.nicos.multiplatform.api.request.BankAccountOpenEndPutRequest
import mufg.nicos.multiplatform.api.response.BankAccountCheckResponse
import mufg.nicos.multiplatform.api.response.BankAccountOpenStartResponse

/** The calls of the API client BankAccountApi (app.api.BankAccountApi), as it declares them. */
interface BankAccountService {
    suspend fun checkBankAccount(apiKey: String, osType: String, appType: String, idToken: String): BankAccountCheckResponse
    /**
     * Returns nothing, so success means only that no exception was thrown; the request body may be
     * null.
     */
    suspend fun openBankAccountEnd(apiKey: String, osType: String, appType: String, idToken: String, request: BankAccountOpenEndPutRequest?)
    suspend fun openBankAccountStart(apiKey: String, osType: String, appType: String, idToken: String): BankAccountOpenStartResponse
}
