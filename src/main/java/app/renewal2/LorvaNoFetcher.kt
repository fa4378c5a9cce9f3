/*
 * Fetches a card's point summary and maps it into a RenewalV3TopPointEntity. Before returning, it
 * mirrors the point name, point and maximum rate into the local point cache keyed by card ID. The
 * cache is written only when pointInfo is present, so a response without it leaves any cached row
 * untouched.
 */
package app.renewal2

import app.carddb.PointCacheDb
import app.mapper.toScrapingErrorType
import renewal.RenewalV3TopPointEntity
import renewal.RenewalV3TopPointInfoEntity

/**
 * ポイント取得
 *
 * @param cardId カードID
 * @return RenewalV3TopPointEntity
 */
suspend fun LorvaNoFetcher(repository: RenewalRepositoryImpl, cardId: String): RenewalV3TopPointEntity {
    val response = repository.renewalTopApi.fetchV3CreditCardPoint(
        repository.settingsManager.getAccessToken(),
        repository.osType,
        repository.appType,
        cardId
    )

    // pointInfo stays null when the response has none; the scraping error type is mapped
    // separately, so the result can carry either, both or neither.
    val pointInfo = response.pointInfo?.let { model ->
        RenewalV3TopPointInfoEntity(
            name = model.name,
            point = model.point,
            canAccessPointTop = model.canAccessPointTop,
            maxPointRate = model.maxPointRate,
            isPupBonus = model.isPupBonus,
            renleLixStatus = model.renleLixStatus,
            cardId = model.cardId,
        )
    }

    val scrapingErrorType = response.scrapingErrorType?.toScrapingErrorType()

    return RenewalV3TopPointEntity(
        pointInfo = pointInfo,
        scrapingErrorType = scrapingErrorType
    ).also {
        // Caching runs in also, so the caller still receives the entity. A card with no cached row
        // gets an insert, and otherwise its existing row is updated.
        it.pointInfo?.let { pointInfo->
            val selectPointCacheDB: PointCacheDb? = repository.pointCacheDatabase.selectPointCacheDBByCardId(cardId)
            if (selectPointCacheDB == null) {
                // A null point from the response is passed on as null.
                repository.pointCacheDatabase.insertPointCacheDBRow(
                    cardId = cardId,
                    pointName = pointInfo.name,
                    point = pointInfo.point?.toLong(),
                    maxPointRate = pointInfo.maxPointRate
                )
            } else {
                repository.pointCacheDatabase.updatePointCacheDBRowByCardId(
                    pointName = pointInfo.name,
                    point = pointInfo.point?.toLong(),
                    maxPointRate = pointInfo.maxPointRate,
                    cardId = cardId
                )
            }
        }
    }
}
