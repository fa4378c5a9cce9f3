/*
 * Wraps a set of renewal top-screen HTTP endpoints behind the RenewalApi interface using a Ktor
 * client. Every method follows the same path: it builds a request with buildRequest from a URL
 * under apiEndpoint plus the appInfo, deviceInfo and currentTimestamp strings, sends it on the one
 * shared client with GET (or PUT for the suggestion call), and converts the response body into the
 * declared return type. The only shared state is the client and the endpoint prefix, both fixed at
 * construction, so the calls need no order and keep no state between them. The paths fall into
 * three families: "simplification/v3", "v1" and plain "v3".
 */
package app.api

import app.di12.HttpClientProvider
import app.di12.HttpClientService
import analytics.buildRequest
import app.repository.RenewalApi
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import mufg.nicos.multiplatform.api.request.SuggestionHiddenPutRequest
import mufg.nicos.multiplatform.api.response.BannerResponse
import mufg.nicos.multiplatform.api.response.BenefitInfoResponse
import mufg.nicos.multiplatform.api.response.CampaignResponse
import mufg.nicos.multiplatform.api.response.RecommendContentsResponse
import mufg.nicos.multiplatform.api.response.RenewalAvailableAmountResponse
import mufg.nicos.multiplatform.api.response.LorvaNoResponse
import mufg.nicos.multiplatform.api.response.RenewalV3AvailableAmountResponse
import mufg.nicos.multiplatform.api.response.RenewalV3CreditCardsResponse
import mufg.nicos.multiplatform.api.response.RenewalV3InvoiceInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalV3TopCreditCardBannerListResponse
import mufg.nicos.multiplatform.api.response.RenewalV3TopCreditcardRecommendResponse
import mufg.nicos.multiplatform.api.response.RenewalV3TopInfoUnreadResponse
import mufg.nicos.multiplatform.api.response.RenewalV3TopPointResponse

/**
 * Stateless apart from the constructor arguments, so one instance can serve concurrent coroutines
 * as far as this class is concerned.
 */
class RenewalApiClient2(
    httpClientProvider: HttpClientProvider,
    private val apiEndpoint: String
) : RenewalApi {

    /**
     * The cast throws ClassCastException when the provider is not an HttpClientService, so a wrong
     * provider fails when the object is created, not at the first request; every method below
     * reuses this one client.
     */
    private val httpClient = (httpClientProvider as HttpClientService).client

    /**
     * userProfileId is placed into the path as it is, with no encoding here; with apiEndpoint "E"
     * and id "42" the URL is "E/api/renewal/simplification/v3/top/creditcard/available/42".
     */
    override suspend fun fetchV3AvailableAmountSimplified(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): RenewalV3AvailableAmountResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/simplification/v3/top/creditcard/available/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        // get suspends until the response arrives, and body() then converts it to
        // RenewalV3AvailableAmountResponse, throwing if the content cannot be read as that type.
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * Same route shape as fetchV3AvailableAmountSimplified, with "banner" as the last fixed
     * segment.
     */
    override suspend fun fetchV3CreditCardBanners(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): RenewalV3TopCreditCardBannerListResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/simplification/v3/top/creditcard/banner/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * Takes no userProfileId, so the path ends at "creditcard" with no id or query.
     */
    override suspend fun fetchV3CreditCards(appInfo: String,deviceInfo: String,currentTimestamp: String): RenewalV3CreditCardsResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/simplification/v3/top/creditcard",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * shouldUseMuse is rendered with Boolean.toString, so id "42" and false give
     * ".../creditcard/invoice/42?shouldUseMuse=false".
     */
    override suspend fun fetchV3InvoiceInfo(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String,shouldUseMuse: Boolean): RenewalV3InvoiceInfoResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/simplification/v3/top/creditcard/invoice/$userProfileId?shouldUseMuse=$shouldUseMuse",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * The v1 routes drop the "simplification" segment and go straight from "renewal" to "v1".
     */
    override suspend fun fetchV1CreditValleRel(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): RecommendContentsResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v1/top/creditcard/recommend/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * Differs from fetchV1CreditCardAvailable only by the "/sync" segment before "/top" and by
     * having no shouldUseMuse query.
     */
    override suspend fun fetchV1SyncCreditCardAvailable(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): RenewalAvailableAmountResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v1/sync/top/creditcard/available/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * Same response type as the sync variant above; only the path and the added query parameter
     * differ.
     */
    override suspend fun fetchV1CreditCardAvailable(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String,shouldUseMuse: Boolean): RenewalAvailableAmountResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v1/top/creditcard/available/$userProfileId?shouldUseMuse=$shouldUseMuse",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * The return type is a List, so body() reads the response as a collection of BannerResponse
     * rather than a wrapper object.
     */
    override suspend fun fetchV1CreditCardBanners(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): List<BannerResponse> {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v1/top/creditcard/banner/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * Returns one BenefitInfoResponse per call.
     */
    override suspend fun fetchV1CreditCardBenefit(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): BenefitInfoResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v1/top/creditcard/benefit/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * Like fetchV1CreditCardBanners, this decodes a bare list, here of CampaignResponse.
     */
    override suspend fun fetchV1CreditCardCampaigns(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): List<CampaignResponse> {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v1/top/creditcard/campaign/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * The response type is LorvaNoResponse, not a v1 point type.
     */
    override suspend fun fetchV1CreditCardPoint(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): LorvaNoResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v1/top/creditcard/point/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * The only call that sends a body and the only PUT; it returns Unit, so body() is asked for
     * Unit and the caller gets no data back.
     */
    override suspend fun putV1SuggestionHidden(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String,_request: SuggestionHiddenPutRequest?) {
        // apply changes the builder that buildRequest returned, so the same object carrying the
        // body is the one handed to put; _request may be null and is passed to setBody unchanged.
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v1/top/suggestion/hidden/$userProfileId",appInfo,deviceInfo,currentTimestamp).apply { setBody(_request) }
        val httpResponse = httpClient.put(httpRequest)
        return httpResponse.body()
    }

    /**
     * The plain v3 routes have no "simplification" segment, and this one decodes into a
     * v3-specific recommend response type.
     */
    override suspend fun fetchV3CreditValleRel(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): RenewalV3TopCreditcardRecommendResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v3/top/creditcard/recommend/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * Sync counterpart of fetchV3CreditCardAvailable, with no shouldUseMuse query parameter.
     */
    override suspend fun fetchV3SyncCreditCardAvailable(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): RenewalV3AvailableAmountResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v3/sync/top/creditcard/available/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * With id "7" and true the URL is
     * "E/api/renewal/v3/top/creditcard/available/7?shouldUseMuse=true".
     */
    override suspend fun fetchV3CreditCardAvailable(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String,shouldUseMuse: Boolean): RenewalV3AvailableAmountResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v3/top/creditcard/available/$userProfileId?shouldUseMuse=$shouldUseMuse",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * Same response type as fetchV3CreditCardBanners, but on the plain v3 path.
     */
    override suspend fun fetchV3CreditCardBannerList(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): RenewalV3TopCreditCardBannerListResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v3/top/creditcard/banner/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * Like fetchV3CreditCards, this takes no userProfileId and ends the path at "creditcard".
     */
    override suspend fun fetchV3CreditCardList(appInfo: String,deviceInfo: String,currentTimestamp: String): RenewalV3CreditCardsResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v3/top/creditcard",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * Builds the same query string as fetchV3InvoiceInfo, but on the plain v3 path.
     */
    override suspend fun fetchV3CreditCardInvoice(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String,shouldUseMuse: Boolean): RenewalV3InvoiceInfoResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v3/top/creditcard/invoice/$userProfileId?shouldUseMuse=$shouldUseMuse",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * Decodes into RenewalV3TopPointResponse, while the v1 point call uses LorvaNoResponse.
     */
    override suspend fun fetchV3CreditCardPoint(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): RenewalV3TopPointResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v3/top/creditcard/point/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

    /**
     * The only route under "top/info" rather than "top/creditcard" or "top/suggestion".
     */
    override suspend fun fetchV3InfoUnread(appInfo: String,deviceInfo: String,currentTimestamp: String,userProfileId: String): RenewalV3TopInfoUnreadResponse {
        val httpRequest = buildRequest("$apiEndpoint/api/renewal/v3/top/info/unread/$userProfileId",appInfo,deviceInfo,currentTimestamp)
        val httpResponse = httpClient.get(httpRequest)
        return httpResponse.body()
    }

}
