/*
 * Declares the renewal calls for invoices, loan and revolving amount changes and split payments.
 * Every call suspends and begins with the token, device id, language and contract id. The calls
 * that take a Post request return changed info. The ones that take a Put request return nothing,
 * so they succeed unless they throw. Every request body is nullable.
 */
package service

import mufg.nicos.multiplatform.api.request.LoanPostRequest
import mufg.nicos.multiplatform.api.request.LoanPutRequest
import mufg.nicos.multiplatform.api.request.RevoPostRequest
import mufg.nicos.multiplatform.api.request.RevoPutRequest
import mufg.nicos.multiplatform.api.request.SplitPostRequest
import mufg.nicos.multiplatform.api.request.SplitPutRequest
import mufg.nicos.multiplatform.api.response.RenewalChangeAmountAvailabilityResponse
import mufg.nicos.multiplatform.api.response.RenewalChangedAllLoanInfoResponses
import mufg.nicos.multiplatform.api.response.RenewalChangedAllRevoInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalChangedLoanInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalChangedRevoInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalChangedSplitInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalInvoiceDetailResponse
import mufg.nicos.multiplatform.api.response.RenewalLoanInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalNextStatementResponse
import mufg.nicos.multiplatform.api.response.RenewalRevoInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalRevoPaymentMethodResponse
import mufg.nicos.multiplatform.api.response.RenewalSplitInfoResponse

/** The calls of the API client RenewalApi (app.api.RenewalApi), as it declares them. */
interface LoanApi {
    /**
     * Takes the same arguments and returns the same response type as
     * getRenewalInvoiceDetailsResponse; shouldUseMuse is passed through unchanged.
     */
    suspend fun callRenewalSimplifiedInvoiceDetailsApi(token: String, deviceId: String, languageInfo: String, contractId: String, statementId: String, shouldUseMuse: Boolean): RenewalInvoiceDetailResponse
    suspend fun getRenewalChangeAmountAvailability(token: String, deviceId: String, languageInfo: String, contractId: String): RenewalChangeAmountAvailabilityResponse
    suspend fun getLoanChangeAllAmountLimits(token: String, deviceId: String, languageInfo: String, contractId: String): RenewalChangedAllLoanInfoResponses
    /**
     * Sends a LoanPutRequest and returns nothing, just like confirmLoanAmountChange; in this
     * interface the two differ only in name.
     */
    suspend fun changeAllLoanAmounts(token: String, deviceId: String, languageInfo: String, contractId: String, loanPutRequest: LoanPutRequest?)
    suspend fun getLoanChangeAmountLimits(token: String, deviceId: String, languageInfo: String, contractId: String): RenewalLoanInfoResponse
    /**
     * Takes a LoanPostRequest and, unlike the Put calls, returns a RenewalChangedLoanInfoResponse.
     */
    suspend fun changeLoanAmounts(token: String, deviceId: String, languageInfo: String, contractId: String, loanPostRequest: LoanPostRequest?): RenewalChangedLoanInfoResponse
    suspend fun confirmLoanAmountChange(token: String, deviceId: String, languageInfo: String, contractId: String, loanPutRequest: LoanPutRequest?)
    /**
     * Has the same shape as changeAllLoanAmounts, but with a RevoPutRequest.
     */
    suspend fun changeAllRevoAmounts(token: String, deviceId: String, languageInfo: String, contractId: String, revoPutRequest: RevoPutRequest?)
    /**
     * The Post call for revolving amounts, which returns the changed revolving info.
     */
    suspend fun changeRevoAmounts(token: String, deviceId: String, languageInfo: String, contractId: String, revoPostRequest: RevoPostRequest?): RenewalChangedRevoInfoResponse
    suspend fun confirmRevoAmountChange(token: String, deviceId: String, languageInfo: String, contractId: String, revoPutRequest: RevoPutRequest?)
    suspend fun getRevoAmountChangeInfo(token: String, deviceId: String, languageInfo: String, contractId: String): RenewalRevoInfoResponse
    suspend fun getAllRevoAmountChangeLimits(token: String, deviceId: String, languageInfo: String, contractId: String): RenewalChangedAllRevoInfoResponse
    /**
     * The only call that takes a payViaOptionCode on top of the common arguments.
     */
    suspend fun getRevoPayViaOption(token: String, deviceId: String, languageInfo: String, contractId: String, payViaOptionCode: String): RenewalRevoPaymentMethodResponse
    suspend fun getSplitInfo(token: String, deviceId: String, languageInfo: String, contractId: String): RenewalSplitInfoResponse
    /**
     * Takes a SplitPostRequest and returns changed split info; torriVoRequest takes the matching
     * SplitPutRequest and returns nothing.
     */
    suspend fun splitData(token: String, deviceId: String, languageInfo: String, contractId: String, splitPostRequest: SplitPostRequest?): RenewalChangedSplitInfoResponse
    suspend fun torriVoRequest(token: String, deviceId: String, languageInfo: String, contractId: String, splitPutRequest: SplitPutRequest?)
    suspend fun getRenewalInvoiceDetailsResponse(token: String, deviceId: String, languageInfo: String, contractId: String, statementId: String, shouldUseMuse: Boolean): RenewalInvoiceDetailResponse
    /**
     * pageNo is a String, not a number, so page values travel as text; userNameInfo and
     * paymentTypeInfo are plain strings as well.
     */
    suspend fun getNextRenewalStatementDetails(token: String, deviceId: String, languageInfo: String, contractId: String, statementId: String, pageNo: String, userNameInfo: String, paymentTypeInfo: String): RenewalNextStatementResponse
}
