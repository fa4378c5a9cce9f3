/*
 * Fetches a member's credit card point data from the v1 endpoint using the stored access token,
 * then converts the response into domain entities. The point suggestion is always mapped. The
 * point, gifts and shops become null whenever the response has them as null. The scraping error
 * type is translated one to one from its DTO enum, and null stays null.
 */
package app.renewal2

import renewal.ScrapingErrorType
import dto.ScrapingErrorTypeDTO
import renewal.LorvaNoEntity
import renewal.LorvaNoGiftEntity
import renewal.LorvaNoGiftItemEntity
import renewal.LorvaNoHighRateShopEntity
import renewal.LorvaNoInfoEntity
import renewal.LorvaNoSuggestionEntity

/**
 * Fetches and maps the v1 credit card point result.
 */
suspend fun IRenewalRepository.lorvaNoFetchCoroutine(
    memberNo: String
): LorvaNoEntity {
    val response = renewalTopApi.fetchV1CreditCardPoint(
        authorization = settingsManager.getAccessToken(),
        osType = osType,
        appVersion = appType,
        memberNo = memberNo
    )

    // Unlike point, gifts and shops, pointSuggestion is read without a null check.
    val pointDto = response.pointSuggestion
    val pointSuggestion = LorvaNoSuggestionEntity(
        isVisibleSuggestion = pointDto.isVisibleSuggestion,
        content = pointDto.content
    )

    val point = response.point?.let {
        LorvaNoInfoEntity(
            name = it.name,
            point = it.point
        )
    }

    // Each gift's items are mapped in order. An empty gift list gives an empty list, and a null
    // one gives null.
    val gifts = response.gifts?.map {
        LorvaNoGiftEntity(
            id = it.id,
            name = it.name,
            giftItems = it.items.map { item ->
                LorvaNoGiftItemEntity(
                    name = item.name,
                    consumption = item.consumption,
                    giftItemId = item.giftItemId
                )
            },
            imageUrl = it.imageUrl
        )
    }

    val shops = response.shops?.map {
        LorvaNoHighRateShopEntity(
            shopBannerUrl = it.shopBannerUrl,
            shopName = it.shopName,
            pointRate = it.pointRate,
            shopId = it.shopId
        )
    }

    // This when covers null and every DTO value. A new DTO value therefore leaves it
    // non-exhaustive until a matching branch is added here.
    val scrapingErrorType = when (response.scrapingErrorType) {
        null -> null
        ScrapingErrorTypeDTO.WEB_SYSTEM_ERROR -> ScrapingErrorType.WEB_SYSTEM_ERROR
        ScrapingErrorTypeDTO.SCRAPING_SYSTEM_ERROR -> ScrapingErrorType.SCRAPING_SYSTEM_ERROR
        ScrapingErrorTypeDTO.MAINTENANCE -> ScrapingErrorType.MAINTENANCE
    }

    return LorvaNoEntity(
        pointSuggestion = pointSuggestion,
        point = point,
        gifts = gifts,
        shops = shops,
        scrapingErrorType = scrapingErrorType
    )
}
