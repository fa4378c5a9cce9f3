package app.renewal2

import apimodel.DigitalGiftEntityTypeResponse
import mufg.nicos.multiplatform.api.response.RenewalMireRexDetailResponse
import renewal.mirerex.MireRexEntityType
import renewal.mirerex.GiftCampaign
import renewal.mirerex.GiftDescription
import renewal.mirerex.GiftDetail
import renewal.mirerex.GiftDetailInfo
import renewal.mirerex.GiftExchangeableDeadline

/**
 * デジタルギフト詳細
 */
suspend fun RenewalMireRexDetailSuspend(repository: RenewalGiftRepository, otherCardId: String, giftId: String): GiftDetail {
    val response: RenewalMireRexDetailResponse = repository.renewalGiftApi.getRenewalMireRexDetail(
        accessToken = repository.settingsManager.getAccessToken(),
        osType = repository.osType,
        appType = repository.appType,
        cardId = otherCardId,
        giftId = giftId
    )
    // The nested fields (a, b, c…) are mapped one to one onto the domain gift model below.
    val giftDetailInfo = response.a
    return GiftDetail(
        detail = GiftDetailInfo(
            giftId = giftDetailInfo.a,
            giftImageUrl = giftDetailInfo.b,
            giftTitle = giftDetailInfo.c,
            giftBrandName = giftDetailInfo.d,
            giftExchangeableDeadline = GiftExchangeableDeadline(
                until = giftDetailInfo.e.a,
                daysUntil = giftDetailInfo.e.b
            )
        ),
        entityType = when (response.b) {
            DigitalGiftEntityTypeResponse.URL -> MireRexEntityType.URL
            DigitalGiftEntityTypeResponse.GIFT_CODE -> MireRexEntityType.GIFT_CODE
        },
        entityId = response.c,
        description = GiftDescription(
            displayName = response.d.a,
            description = response.d.b,
            notice = response.d.c
        ),
        campaign = response.e?.let { giftCampaignResponse ->
            GiftCampaign(
                name = giftCampaignResponse.a,
                bannerUrl = giftCampaignResponse.b,
                linkUrl = giftCampaignResponse.c
            )
        }
    )
}
