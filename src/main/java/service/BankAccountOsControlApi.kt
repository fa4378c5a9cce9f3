/*
 * Declares one suspending call that takes the key, OS type and app type and returns the
 * unsupported OS versions.
 */
package service

import mufg.nicos.multiplatform.api.response.UnsupportedOsVersionsInfoResponse

/** The calls of the API client UnsupportedOsVersionsApi (app.api.UnsupportedOsVersionsApi), as it declares them. */
interface BankAccountOsControlApi {
    suspend fun getUnsupportedOsVersions(apiKey: String, osType: String, appType: String): UnsupportedOsVersionsInfoResponse
}
