/*
 * Sends the renewal-related HTTP calls for one contract to the backend and decodes the replies, as
 * the implementation of LoanApi. Every method follows the same path: it builds a full URL under
 * apiEndpoint, passes it with token, deviceId and languageInfo to buildRequest, sets the HTTP
 * verb, attaches a body where one is given, runs the request through an HttpStatement on the
 * shared client, and reads the response body as the return type. Several URLs are shared by two or
 * three methods, and only the verb and body tell them apart: GET reads data, POST sends or fetches
 * data and returns a result, and PUT sends a body and returns nothing. The only state is the
 * client and endpoint fixed at construction, so no call depends on an earlier one in this class.
 */
package app.api

import app.di12.HttpClientProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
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
import analytics.buildRequest
import service.LoanApi

/**
 * Each URL is built as "${apiEndpoint}/api/...", so apiEndpoint is used verbatim as the prefix; a
 * trailing slash on it would produce a double slash in every path.
 */
class RenewalApi(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String,
) : LoanApi {
    /**
     * The client is read from the provider once, at construction, and every request made by this
     * instance goes through it.
     */
    private val httpClient: HttpClient = httpClientProvider.client
    /**
     * Uses the "simplification" details path; getRenewalInvoiceDetailsResponse takes the same
     * arguments and returns the same type but calls the plain details path. The Boolean is written
     * with its toString, so the query ends in shouldUseMuse=true or shouldUseMuse=false.
     */
    override suspend fun callRenewalSimplifiedInvoiceDetailsApi(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        statementId: String,
        shouldUseMuse: Boolean
    ): RenewalInvoiceDetailResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/simplification/v1/details/${contractId}/${statementId}?shouldUseMuse=$shouldUseMuse",
            token,
            deviceId,
            languageInfo
        )
        // The verb is set on the builder returned by buildRequest before the statement is created,
        // because HttpStatement sends the builder exactly as it stands when execute runs.
        requestConfigurator.method = HttpMethod.Get
        // HttpStatement pairs the configured builder with the client; execute suspends until the
        // response has arrived.
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        // body<T>() decodes the payload into the declared type using whatever converters the
        // client was configured with; a payload that does not match the type fails here, not at
        // execute.
        return response.body<RenewalInvoiceDetailResponse>()

    }

    /**
     * The bare amount/change/{contractId} path; the loan, revo and split methods below add one
     * more segment to this path before the contract id.
     */
    override suspend fun getRenewalChangeAmountAvailability(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String
    ): RenewalChangeAmountAvailabilityResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.method = HttpMethod.Get
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalChangeAmountAvailabilityResponse>()
    }

    /**
     * POST with no body set. The URL is the same one changeAllLoanAmounts uses with PUT, so the
     * verb alone decides whether the "all" loan limits are returned or a change is submitted.
     */
    override suspend fun getLoanChangeAllAmountLimits(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String
    ): RenewalChangedAllLoanInfoResponses {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/loan/all/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.method = HttpMethod.Post
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalChangedAllLoanInfoResponses>()
    }

    /**
     * The body is declared nullable and is handed to setBody unchanged; no check is made for null
     * here.
     */
    override suspend fun changeAllLoanAmounts(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        loanPutRequest: LoanPutRequest?
    ) {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/loan/all/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        // setBody must run before execute so the payload is part of the request; the declared type
        // LoanPutRequest? is what the client uses to serialise it.
        requestConfigurator.setBody(loanPutRequest)
        requestConfigurator.method = HttpMethod.Put
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        // Reading the body as Unit discards any payload, so the caller receives no data and the
        // method simply returns once the response has been handled.
        response.body<Unit>()
    }

    /**
     * GET on loan/{contractId}. changeLoanAmounts (POST) and confirmLoanAmountChange (PUT) use the
     * same URL, and the server tells the three apart by verb and body.
     */
    override suspend fun getLoanChangeAmountLimits(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String
    ): RenewalLoanInfoResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/loan/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.method = HttpMethod.Get
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalLoanInfoResponse>()
    }

    /**
     * Sends the LoanPostRequest and returns the server's RenewalChangedLoanInfoResponse for it,
     * unlike the PUT on the same URL, which returns nothing.
     */
    override suspend fun changeLoanAmounts(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        loanPostRequest: LoanPostRequest?
    ): RenewalChangedLoanInfoResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/loan/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.setBody(loanPostRequest)
        requestConfigurator.method = HttpMethod.Post
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalChangedLoanInfoResponse>()
    }

    /**
     * PUT on the same loan/{contractId} URL as the two methods above, carrying a LoanPutRequest;
     * the response body is discarded.
     */
    override suspend fun confirmLoanAmountChange(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        loanPutRequest: LoanPutRequest?
    ) {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/loan/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.setBody(loanPutRequest)
        requestConfigurator.method = HttpMethod.Put
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        response.body<Unit>()
    }

    /**
     * PUT on revo/all/{contractId}; getAllRevoAmountChangeLimits posts to the same URL with no
     * body, so the verb again selects the operation.
     */
    override suspend fun changeAllRevoAmounts(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        revoPutRequest: RevoPutRequest?
    ) {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/revo/all/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.setBody(revoPutRequest)
        requestConfigurator.method = HttpMethod.Put
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        response.body<Unit>()
    }

    /**
     * POST on revo/{contractId}, sharing its URL with confirmRevoAmountChange (PUT) and
     * getRevoAmountChangeInfo (GET); only this one sends a RevoPostRequest and decodes a
     * changed-info reply.
     */
    override suspend fun changeRevoAmounts(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        revoPostRequest: RevoPostRequest?
    ): RenewalChangedRevoInfoResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/revo/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.setBody(revoPostRequest)
        requestConfigurator.method = HttpMethod.Post
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalChangedRevoInfoResponse>()
    }

    /**
     * Same URL as changeRevoAmounts but with PUT and a RevoPutRequest; as with the other PUT
     * calls, nothing is returned.
     */
    override suspend fun confirmRevoAmountChange(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        revoPutRequest: RevoPutRequest?
    ) {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/revo/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.setBody(revoPutRequest)
        requestConfigurator.method = HttpMethod.Put
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        response.body<Unit>()
    }

    /**
     * GET on revo/{contractId}, with no body, decoding RenewalRevoInfoResponse.
     */
    override suspend fun getRevoAmountChangeInfo(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String
    ): RenewalRevoInfoResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/revo/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.method = HttpMethod.Get
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalRevoInfoResponse>()
    }

    /**
     * POST with no body; the request carries only the path, token, device id and language passed
     * to buildRequest.
     */
    override suspend fun getAllRevoAmountChangeLimits(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String
    ): RenewalChangedAllRevoInfoResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/revo/all/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.method = HttpMethod.Post
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalChangedAllRevoInfoResponse>()
    }

    /**
     * payViaOptionCode becomes the last path segment after contractId, so contract C1 with code 02
     * gives .../revo/payment-method/C1/02.
     */
    override suspend fun getRevoPayViaOption(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        payViaOptionCode: String
    ): RenewalRevoPaymentMethodResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/revo/payment-method/${contractId}/${payViaOptionCode}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.method = HttpMethod.Get
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalRevoPaymentMethodResponse>()
    }

    /**
     * GET on split/{contractId}; splitData (POST) and torriVoRequest (PUT) use the same URL.
     */
    override suspend fun getSplitInfo(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String
    ): RenewalSplitInfoResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/split/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.method = HttpMethod.Get
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalSplitInfoResponse>()
    }

    /**
     * Sends the SplitPostRequest and returns the decoded RenewalChangedSplitInfoResponse.
     */
    override suspend fun splitData(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        splitPostRequest: SplitPostRequest?
    ): RenewalChangedSplitInfoResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/split/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.setBody(splitPostRequest)
        requestConfigurator.method = HttpMethod.Post
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalChangedSplitInfoResponse>()
    }

    /**
     * PUT with a SplitPutRequest on the split URL; the response body is read as Unit and dropped.
     */
    override suspend fun torriVoRequest(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        splitPutRequest: SplitPutRequest?
    ) {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/amount/change/split/${contractId}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.setBody(splitPutRequest)
        requestConfigurator.method = HttpMethod.Put
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        response.body<Unit>()
    }

    /**
     * Same arguments and result type as callRenewalSimplifiedInvoiceDetailsApi, but the path is
     * details/{contractId}/{statementId} without the "simplification" segment.
     */
    override suspend fun getRenewalInvoiceDetailsResponse(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        statementId: String,
        shouldUseMuse: Boolean
    ): RenewalInvoiceDetailResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/${contractId}/${statementId}?shouldUseMuse=${shouldUseMuse}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.method = HttpMethod.Get
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalInvoiceDetailResponse>()
    }

    /**
     * All three extra arguments go into the query string as they are passed, in a fixed order:
     * pageNo "2" gives ?pageNo=2&userNameInfo=...&paymentTypeInfo=..., after the
     * statement/{contractId}/{statementId} path.
     */
    override suspend fun getNextRenewalStatementDetails(
        token: String,
        deviceId: String,
        languageInfo: String,
        contractId: String,
        statementId: String,
        pageNo: String,
        userNameInfo: String,
        paymentTypeInfo: String
    ): RenewalNextStatementResponse {
        val requestConfigurator = buildRequest(
            "${apiEndpoint}/api/renewal/v1/details/statement/${contractId}/${statementId}?pageNo=${pageNo}&userNameInfo=${userNameInfo}&paymentTypeInfo=${paymentTypeInfo}",
            token,
            deviceId,
            languageInfo
        )
        requestConfigurator.method = HttpMethod.Get
        val response = HttpStatement(
            requestConfigurator,
            httpClient
        ).execute()
        return response.body<RenewalNextStatementResponse>()
    }

}
