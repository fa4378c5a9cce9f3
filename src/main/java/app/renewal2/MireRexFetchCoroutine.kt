package app.renewal2

import gift.DigitalGift
import gift.DigitalGiftDescription
import gift.DigitalGiftExchangeInfo
import gift.DigitalGiftItem
import gift.DigitalGiftPriceRange

class MireRexFetchCoroutine(
    private val renewalGiftRepository: RenewalGiftRepository,
    private val cardId: String
) {
        suspend operator fun invoke(): DigitalGift {
            // The token is read once before the request, so a token refreshed during this call is
            // not picked up.
            val accessToken = renewalGiftRepository.preferences.getAccessToken()
            val response = renewalGiftRepository.giftApi.getMireRex(
                accessToken = accessToken,
                clientVersion = renewalGiftRepository.clientVersion,
                platform = renewalGiftRepository.platform,
                cardId = cardId
            )
            // Maps the response field by field; an empty gifts list yields a DigitalGift with no
            // items rather than failing.
            return DigitalGift(
                calculatedDate = response.calculatedDate,
                gifts = response.gifts.map { item ->
                    DigitalGiftItem(
                        item.id,
                        item.name,
                        item.imageUrl,
                        DigitalGiftPriceRange(list = item.priceRange.min, token = item.priceRange.max),
                        DigitalGiftDescription(item.description.title, item.description.body, details = item.description.details),
                        item.exchangeInfos.map { detail ->
                            DigitalGiftExchangeInfo(
                                detail.label,
                                endDate = detail.endDate,
                                endDateAsDaysUntil = detail.endDateAsDaysUntil
                            )
                        },
                        item.linkUrl
                    )
                },
                acquisitionInstructionText = response.acquisitionInstructionText,
                minimumPointsToExchange = response.minimumPointsToExchange
            )
        }
    }
