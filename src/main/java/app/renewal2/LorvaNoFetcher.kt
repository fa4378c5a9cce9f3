package app.renewal2

import apimodel.PupEntryStatusModel
import apimodel.ScrapingErrorTypeModel
import app.carddb.PointCacheDb
import app.api.descriptors.RenleLixStatus
import renewal.ScrapingErrorType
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
        accessToken = repository.settingsManager.getAccessToken(),
        osType = repository.osType,
        appType= repository.appType,
        cardId = cardId
    )

    // A null point block means no point info, and then the cache is left untouched.
    val pointInfo = response.a?.let { model ->
        RenewalV3TopPointInfoEntity(
            name = model.a,
            point = model.b,
            pointDate = model.c,
            maxPoint = model.d,
            maxPointRate = model.e,
            status = when (model.f) {
                PupEntryStatusModel.NOT_APPLICABLE -> RenleLixStatus.NOT_APPLICABLE
                PupEntryStatusModel.NOT_ENTERED -> RenleLixStatus.NOT_ENTERED
                PupEntryStatusModel.ENTERED -> RenleLixStatus.ENTERED
            }
        )
    }

    // The error type is independent of the point info, so both, either or neither can be set.
    val scrapingErrorType = response.b?.let { errorType ->
        when (errorType) {
            ScrapingErrorTypeModel.WEB_SYSTEM_ERROR -> ScrapingErrorType.WEB_SYSTEM_ERROR
            ScrapingErrorTypeModel.SCRAPING_SYSTEM_ERROR -> ScrapingErrorType.SCRAPING_SYSTEM_ERROR
            ScrapingErrorTypeModel.MAINTENANCE -> ScrapingErrorType.MAINTENANCE
        }
    }

    return RenewalV3TopPointEntity(
        pointInfo = pointInfo,
        errorType = scrapingErrorType
    ).also {
        // The cache is updated only when point info exists, so an error-only response keeps the
        // last cached values.
        it.pointInfo?.let { pointInfo->
            val selectPointCacheDB: PointCacheDb? = repository.pointCacheDatabase.selectPointCacheDBByCardId(cardId)
            // Select then insert or update gives one cache row per cardId; the two steps are not
            // atomic.
            if (selectPointCacheDB == null) {
                repository.pointCacheDatabase.insertPointCacheDBRow(
                    cardId = cardId,
                    pointName = pointInfo.name,
                    point = pointInfo.point?.toLong(),
                    maxPointRate = pointInfo.maxPoint
                )
            } else {
                repository.pointCacheDatabase.updatePointCacheDBRowByCardId(
                    pointName = pointInfo.name,
                    point = pointInfo.point?.toLong(),
                    maxPointRate = pointInfo.maxPoint,
                    cardId = cardId
                )
            }
        }
    }
}
