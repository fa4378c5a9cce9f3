/*
 * Fetches point info for a renewal key through LorvaNoInfoApi and copies the response into a
 * RenewalV3PointInfoEntity, including its nested gift and shop lists, on the repository's
 * dispatcher inside runWithTokenRecovery. The built entity is the value of both blocks and so
 * becomes the function's result.
 */
package app.renewal2

import app.api.LorvaNoInfoApi
import renewal.LorvaNoHighRateShopEntity
import renewal.RenewalV3PointInfoEntity
import kotlinx.coroutines.withContext
import renewal.LorvaNoGiftEntity
import renewal.LorvaNoGiftItemEntity

suspend fun recoverLorvaNoInfoCoroutine(
    repository: RenewalPupPointRepository,
    renewalKey: String,
): RenewalV3PointInfoEntity {
    // The switch to the repository's dispatcher covers both the network call and the mapping that
    // follows it.
    return withContext(repository.coroutineDispatcher) {
        repository.nicosApiErrorRecovering.runWithTokenRecovery {
            // LorvaNoInfoApi sends its first three arguments as the auth headers (token, OS type,
            // app type) and puts the last into the path.
            val response = (repository.renewalPupPointApi as LorvaNoInfoApi).getPointInfo(
                repository.settingsManager.accessToken(),
                repository.osType,
                repository.appType,
                renewalKey,
            )
            // Scalar fields are copied as they are. Gifts and shops stay null when the response
            // has none, and an empty list maps to an empty list. Each gift's items list is mapped
            // without a null check.
            RenewalV3PointInfoEntity(
                name = response.name,
                point = response.point,
                maxPointRate = response.maxPointRate,
                expiredPoint = response.expiredPoint,
                expiredDate = response.expiredDate,
                pointErrorType = response.pointErrorType,
                renleLixStatus = response.renleLixStatus,
                gifts = response.gifts?.map { item ->
                    LorvaNoGiftEntity(
                        id = item.id,
                        name = item.name,
                        items = item.items.map { unit ->
                            LorvaNoGiftItemEntity(unit.name, unit.consumption, unit.giftItemId)
                        },
                        imageUrl = item.imageUrl,
                    )
                },
                shops = response.shops?.map { item ->
                    LorvaNoHighRateShopEntity(item.shopBannerUrl, item.shopName, item.shopPointRate, item.shopId)
                },
            )
        }
    }
}
