/*
 * Declares the borrowing calls as an availability check plus, for cashing and for the card loan,
 * an apply-info fetch and a submit. Every call takes the same four leading arguments: brand, API
 * key, access token and application request id.
 */
package app.api

import mufg.nicos.multiplatform.api.request.RenewalBorrowingRequest
import mufg.nicos.multiplatform.api.response.RenewalBorrowingAvailabilityResponse
import mufg.nicos.multiplatform.api.response.RenewalCashingApplyInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalLanroTroApplyInfoResponse

/** The calls of the API client RenewalApiImpl (app.api.RenewalApiImpl), as it declares them. */
interface RenewalBorrowingApi {
    suspend fun fetchBorrowingAvailability(brand: String, apiKey: String, accessToken: String, applicationRequestId: String): RenewalBorrowingAvailabilityResponse
    suspend fun fetchCashingApplyInfo(brand: String, apiKey: String, accessToken: String, applicationRequestId: String): RenewalCashingApplyInfoResponse
    /**
     * The two submit calls return nothing and accept a null request body, unlike the fetch calls,
     * which return typed responses.
     */
    suspend fun submitCashing(brand: String, apiKey: String, accessToken: String, applicationRequestId: String, body: RenewalBorrowingRequest?)
    suspend fun fetchLoanApplyInfo(brand: String, apiKey: String, accessToken: String, applicationRequestId: String): RenewalLanroTroApplyInfoResponse
    suspend fun submitLoan(brand: String, apiKey: String, accessToken: String, applicationRequestId: String, body: RenewalBorrowingRequest?)
}
