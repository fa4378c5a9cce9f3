/*
 * Fetches the gift history for inputId with the stored token and rebuilds it as app entities
 * inside runWithTokenRecovery. Each API detail, with its nested deadline, becomes a
 * GiftDetailInfo. These are returned with the point total in a GiftHistory.
 */
package app.renewal2

import renewal.mirerex.RenewalMireRexDetailInfoEntity as GiftDetailInfo
import renewal.mirerex.RenewalMireRexExchangeableDeadlineEntity as GiftExchangeableDeadline
import renewal.mirerex.RenewalMireRexHistoryEntity as GiftHistory

internal suspend fun RenewalGiftRepository.GiftHistoryWrapper(
    inputId: String
): GiftHistory {
    return nicosApiErrorRecovering.runWithTokenRecovery {
        val token = settingsManager.accessToken()
        val response = renewalGiftApi.getRenewalMireRexHistory(token, osType, appType, inputId)
        // The mapping is one to one and keeps the response order, so an empty details list gives
        // an empty history list.
        val details = response.details.map {
            GiftDetailInfo(
                giftDetailId = it.giftDetailId,
                imageUrl = it.imageUrl,
                name = it.name,
                price = it.price,
                exchangeableDeadline = GiftExchangeableDeadline(
                    getDate = it.exchangeableDeadline.getDate,
                    expireDate = it.exchangeableDeadline.expireDate
                )
            )
        }
        GiftHistory(
            point = response.point,
            details = details,
        )
    }
}
