/*
 * Fetches recommendation content for one user from the top API. Each of its four lists is
 * converted element by element into display entities, keeping their order. An empty list stays
 * empty.
 */
package app.renewal2

import mapper.toRecommendContentEntity
import renewal.RecommendContentsEntity

class RecommendContentsFetch(private val repository: RenewalRepositoryImpl, private val userId: String) {
    suspend operator fun invoke(): RecommendContentsEntity {
        val accessToken = repository.settingsManager.getAccessToken()
        // userId is the only value sent that comes from this object rather than from the
        // repository.
        val recommendRequest = repository.renewalTopApi.fetchV1CreditValleRel(
            accessToken,
            repository.osType,
            repository.appType,
            userId
        )
        // API から取得したレスポンスを表示用データに変換
        val remindAreaContentsRequest =
            recommendRequest.remindAreaContents.map { it.toRecommendContentEntity() }
        val invoiceUtilityContentsRequest =
            recommendRequest.invoiceUtilityContents.map { it.toRecommendContentEntity() }
        val pointUtilityContentsRequest =
            recommendRequest.pointUtilityContents.map { it.toRecommendContentEntity() }
        val bannerContentsRequest = recommendRequest.bannerContents.map { it.toRecommendContentEntity() }
        // Each converted list goes back into the field of the same name, so items never move
        // between sections.
        return RecommendContentsEntity(
            remindAreaContents = remindAreaContentsRequest,
            invoiceUtilityContents = invoiceUtilityContentsRequest,
            pointUtilityContents = pointUtilityContentsRequest,
            bannerContents = bannerContentsRequest
        )
    }
}
