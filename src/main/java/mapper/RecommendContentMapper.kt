package mapper

import mufg.nicos.multiplatform.api.response.RecommendContentResponse
import renewal.ConnectionSource
import renewal.RecommendContentEntity
import renewal.TopMenuItem

/** One recommended content as the entities hold it; each enum value goes to the one of its name. */
fun RecommendContentResponse.toRecommendContentEntity(): RecommendContentEntity =
    RecommendContentEntity(
        measureId = measureId,
        contentsId = contentsId,
        contentsType = contentsType,
        contents = contents,
        transitionType = ConnectionSource.valueOf(transitionType.name),
        linkUrl = linkUrl,
        shopId = shopId,
        siteCd = siteCd,
        appDestination = appDestination?.let { TopMenuItem.valueOf(it.name) },
    )
