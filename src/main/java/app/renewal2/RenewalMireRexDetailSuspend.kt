/*
 * Fetches the detail of one digital gift for a card using the stored access token, OS and app
 * type, then rebuilds it as the domain GiftDetail. The nested detail, deadline and description
 * objects become their entity counterparts field by field. The gift type is translated case by
 * case, and the campaign is optional, staying null when the response has none.
 */
package app.renewal2

import app.api.descriptors.RenewalMireRexType as DigitalGiftEntityTypeResponse
import mufg.nicos.multiplatform.api.response.RenewalMireRexDetailResponse
import renewal.mirerex.MireRexEntityType
import renewal.mirerex.RenewalMireRexCampaignEntity as GiftCampaign
import renewal.mirerex.RenewalMireRexDescriptionEntity as GiftDescription
import renewal.mirerex.RenewalMireRexDetailEntity as GiftDetail
import renewal.mirerex.RenewalMireRexDetailInfoEntity as GiftDetailInfo
import renewal.mirerex.RenewalMireRexExchangeableDeadlineEntity as GiftExchangeableDeadline

/**
 * デジタルギフト詳細
 */
suspend fun RenewalMireRexDetailSuspend(repository: RenewalGiftRepository, otherCardId: String, giftId: String): GiftDetail {
    val response: RenewalMireRexDetailResponse = repository.renewalGiftApi.getRenewalMireRexDetail(
        repository.settingsManager.getAccessToken(),
        repository.osType,
        repository.appType,
        otherCardId,
        giftId
    )
    // The nested fields are mapped one to one onto the domain gift model below.
    val giftDetailInfo = response.details
    // Only campaign is mapped through ?.let; the other nested objects are read directly and copied
    // as given.
    return GiftDetail(
        details = GiftDetailInfo(
            giftDetailId = giftDetailInfo.giftDetailId,
            imageUrl = giftDetailInfo.imageUrl,
            name = giftDetailInfo.name,
            price = giftDetailInfo.price,
            exchangeableDeadline = GiftExchangeableDeadline(
                getDate = giftDetailInfo.exchangeableDeadline.getDate,
                expireDate = giftDetailInfo.exchangeableDeadline.expireDate
            )
        ),
        giftType = when (response.giftType) {
            // This when has no else branch, so it must cover every value of the response type;
            // adding a value there stops this from compiling until a matching branch is added.
            DigitalGiftEntityTypeResponse.URL -> MireRexEntityType.URL
            DigitalGiftEntityTypeResponse.GIFT_CODE -> MireRexEntityType.GIFT_CODE
        },
        giftValue = response.giftValue,
        giftDescription = GiftDescription(
            summary = response.giftDescription.summary,
            howToUse = response.giftDescription.howToUse,
            explanation = response.giftDescription.explanation
        ),
        campaign = response.campaign?.let { giftCampaignResponse ->
            GiftCampaign(
                campaignName = giftCampaignResponse.campaignName,
                campaignInfo = giftCampaignResponse.campaignInfo,
                notes = giftCampaignResponse.notes
            )
        }
    )
}
