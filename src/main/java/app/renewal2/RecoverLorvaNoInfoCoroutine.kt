package app.renewal2

import app.api.LorvaNoInfoApi
import app.api.descriptors.PointErrorType
import mufg.nicos.multiplatform.api.response.RenewalV3RenleLixStatusResponse
import app.api.descriptors.RenleLixStatus
import app.point.LorvaNoErrorType
import renewal.LorvaNoHighRateShopEntity
import renewal.LorvaNoInfoEntity
import kotlinx.coroutines.withContext
import renewal.LorvaNoGiftEntity
import renewal.LorvaNoGiftItemEntity

/**
 * Fetches point info under token recovery and maps the response into the domain entity. The cast
 * throws ClassCastException for any other API implementation.
 */
suspend fun recoverLorvaNoInfoCoroutine(
    repository: RenewalPupPointRepository,
    renewalKey: String,
): LorvaNoInfoEntity {
    return withContext(repository.coroutineDispatcher) {
        repository.nicosApiErrorRecovering.runWithTokenRecovery {
            val response = (repository.renewalPupPointApi as LorvaNoInfoApi).getPointInfo(
                accessToken = repository.settingsManager.accessToken(),
                osType = repository.osType,
                appType = repository.appType,
                renewalKey = renewalKey,
            )
            LorvaNoInfoEntity(
                billedPoint = response.a,
                currentPoint = response.b,
                canPointExchange = response.c,
                minExchangeablePoint = response.d,
                basePointToMileRatio = response.e,
                errorType = response.f?.let {
                    when (it) {
                        PointErrorType.MAINTENANCE -> LorvaNoErrorType.MAINTENANCE
                        PointErrorType.NOT_APPLICABLE -> LorvaNoErrorType.NOT_APPLICABLE
                    }
                },
                renleLixStatus = when (response.g) {
                    RenewalV3RenleLixStatusResponse.NOT_APPLICABLE -> RenleLixStatus.NOT_APPLICABLE
                    RenewalV3RenleLixStatusResponse.NOT_ENTERED -> RenleLixStatus.NOT_ENTERED
                    RenewalV3RenleLixStatusResponse.ENTERED -> RenleLixStatus.ENTERED
                },
                giftList = response.h?.map { item ->
                    LorvaNoGiftEntity(
                        id = item.a,
                        sequence = item.b,
                        unitGiftList = item.c.map { unit ->
                            LorvaNoGiftItemEntity(unit.a, unit.b, unit.c)
                        },
                        expirationDate = item.d,
                    )
                },
                shopBenefitList = response.i?.map { item ->
                    LorvaNoHighRateShopEntity(item.a, item.b, item.c, item.d)
                },
            )
        }
    }
}
