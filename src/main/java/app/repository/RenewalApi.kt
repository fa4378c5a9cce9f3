/*
 * Declares the suspending server calls in v1 and v3 forms. Every call starts with the same three
 * strings: appInfo, deviceInfo and currentTimestamp. All but the two card-list calls add
 * userProfileId, and the full amount and invoice calls end with a shouldUseMuse flag. Each call
 * returns its response type directly, except the suggestion put.
 */
package app.repository

import mufg.nicos.multiplatform.api.request.SuggestionHiddenPutRequest
import mufg.nicos.multiplatform.api.response.BannerResponse
import mufg.nicos.multiplatform.api.response.BenefitInfoResponse
import mufg.nicos.multiplatform.api.response.CampaignResponse
import mufg.nicos.multiplatform.api.response.LorvaNoResponse
import mufg.nicos.multiplatform.api.response.RecommendContentsResponse
import mufg.nicos.multiplatform.api.response.RenewalAvailableAmountResponse
import mufg.nicos.multiplatform.api.response.RenewalV3AvailableAmountResponse
import mufg.nicos.multiplatform.api.response.RenewalV3CreditCardsResponse
import mufg.nicos.multiplatform.api.response.RenewalV3InvoiceInfoResponse
import mufg.nicos.multiplatform.api.response.RenewalV3TopCreditCardBannerListResponse
import mufg.nicos.multiplatform.api.response.RenewalV3TopCreditcardRecommendResponse
import mufg.nicos.multiplatform.api.response.RenewalV3TopInfoUnreadResponse
import mufg.nicos.multiplatform.api.response.RenewalV3TopPointResponse

/** The calls of the API client RenewalApiClient2 (app.api.RenewalApiClient2), as it declares them. */
interface RenewalApi {
    /**
     * Shares its response type with fetchV3SyncCreditCardAvailable and fetchV3CreditCardAvailable,
     * and of the three only the last takes shouldUseMuse.
     */
    suspend fun fetchV3AvailableAmountSimplified(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): RenewalV3AvailableAmountResponse
    /**
     * Same parameters and response type as fetchV3CreditCardBannerList.
     */
    suspend fun fetchV3CreditCardBanners(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): RenewalV3TopCreditCardBannerListResponse
    /**
     * Takes no userProfileId, like fetchV3CreditCardList, which has the same signature and
     * response.
     */
    suspend fun fetchV3CreditCards(appInfo: String, deviceInfo: String, currentTimestamp: String): RenewalV3CreditCardsResponse
    /**
     * Same parameters and response type as fetchV3CreditCardInvoice.
     */
    suspend fun fetchV3InvoiceInfo(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String, shouldUseMuse: Boolean): RenewalV3InvoiceInfoResponse
    /**
     * Returns the v1 recommend content response, while fetchV3CreditValleRel returns the v3 type.
     */
    suspend fun fetchV1CreditValleRel(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): RecommendContentsResponse
    suspend fun fetchV1SyncCreditCardAvailable(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): RenewalAvailableAmountResponse
    /**
     * Differs from fetchV1SyncCreditCardAvailable only by shouldUseMuse, and both return
     * RenewalAvailableAmountResponse.
     */
    suspend fun fetchV1CreditCardAvailable(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String, shouldUseMuse: Boolean): RenewalAvailableAmountResponse
    /**
     * Banners, and the campaigns below, come back as plain lists rather than one wrapping
     * response.
     */
    suspend fun fetchV1CreditCardBanners(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): List<BannerResponse>
    suspend fun fetchV1CreditCardBenefit(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): BenefitInfoResponse
    suspend fun fetchV1CreditCardCampaigns(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): List<CampaignResponse>
    /**
     * The v1 point call returns LorvaNoResponse, while fetchV3CreditCardPoint returns the v3 top
     * point type.
     */
    suspend fun fetchV1CreditCardPoint(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): LorvaNoResponse
    /**
     * The only call with no return value; its request body is nullable, so a caller may send none.
     */
    suspend fun putV1SuggestionHidden(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String, _request: SuggestionHiddenPutRequest?)
    suspend fun fetchV3CreditValleRel(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): RenewalV3TopCreditcardRecommendResponse
    /**
     * The sync variant, like its v1 form, has no shouldUseMuse flag.
     */
    suspend fun fetchV3SyncCreditCardAvailable(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): RenewalV3AvailableAmountResponse
    suspend fun fetchV3CreditCardAvailable(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String, shouldUseMuse: Boolean): RenewalV3AvailableAmountResponse
    suspend fun fetchV3CreditCardBannerList(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): RenewalV3TopCreditCardBannerListResponse
    suspend fun fetchV3CreditCardList(appInfo: String, deviceInfo: String, currentTimestamp: String): RenewalV3CreditCardsResponse
    suspend fun fetchV3CreditCardInvoice(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String, shouldUseMuse: Boolean): RenewalV3InvoiceInfoResponse
    suspend fun fetchV3CreditCardPoint(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): RenewalV3TopPointResponse
    /**
     * Takes the common four strings and returns the v3 unread info response.
     */
    suspend fun fetchV3InfoUnread(appInfo: String, deviceInfo: String, currentTimestamp: String, userProfileId: String): RenewalV3TopInfoUnreadResponse
}
