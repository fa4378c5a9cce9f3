/*
 * Loads a card's digital gift catalogue from the gift API and copies it field by field into the
 * app's gift entity types. The access token is read from settingsManager on each call and sent
 * with the repository's OS type, app type and cardId. The point balance and the terms-of-service
 * URL and name are carried over unchanged. Each gift's price range, description and exchange
 * options are mapped to their own entity, keeping list order.
 */
package app.renewal2

import renewal.mirerex.RenewalMireRexEntity as DigitalGift
import renewal.mirerex.RenewalMireRexDescriptionEntity as DigitalGiftDescription
import renewal.mirerex.RenewalMireRexExchangeInfoEntity as DigitalGiftExchangeInfo
import renewal.mirerex.RenewalMireRexItemEntity as DigitalGiftItem
import renewal.mirerex.GiftPriceRange as DigitalGiftPriceRange

class MireRexFetchCoroutine(
    private val renewalGiftRepository: RenewalGiftRepository,
    private val cardId: String
) {
        suspend operator fun invoke(): DigitalGift {
            val accessToken = renewalGiftRepository.settingsManager.getAccessToken()
            val response = renewalGiftRepository.renewalGiftApi.getRenewalMireRex(
                accessToken,
                renewalGiftRepository.osType,
                renewalGiftRepository.appType,
                cardId
            )
            return DigitalGift(
                point = response.point,
                giftItems = response.giftItems.map { item ->
                    DigitalGiftItem(
                        item.giftId,
                        item.imageUrl,
                        item.name,
                        DigitalGiftPriceRange(min = item.priceRange.min, max = item.priceRange.max),
                        DigitalGiftDescription(item.giftDescription.summary, item.giftDescription.howToUse, explanation = item.giftDescription.explanation),
                        item.exchangeInfo.map { detail ->
                            DigitalGiftExchangeInfo(
                                detail.giftSkuId,
                                skuName = detail.skuName,
                                requiredPoint = detail.requiredPoint
                            )
                        },
                        item.maintenanceMessage
                    )
                },
                tosUrl = response.tosUrl,
                tosName = response.tosName
            )
        }
    }
