/*
 * Fetches the V3 recommendation contents for inputId from the top API with the stored token.
 * Inside runWithTokenRecovery, it copies each item into a RenewalV3RecommendContentEntity.
 */
package app.renewal2

import app.fragment.toTransitionInfo
import renewal.RenewalV3RecommendContentEntity
import renewal.RenewalV3TopCreditcardRecommendEntity

internal suspend fun RenewalRepositoryImpl.TopCreditValleRelWrapper(inputId: String): RenewalV3TopCreditcardRecommendEntity {
    return nicosApiErrorRecovering.runWithTokenRecovery {
        val token = settingsManager.accessToken()
        val response = renewalTopApi.fetchV3CreditValleRel(token, osType, appType, inputId)
        RenewalV3TopCreditcardRecommendEntity(
            contents = response.contents.map {
                RenewalV3RecommendContentEntity(
                    measureId = it.measureId,
                    contentsId = it.contentsId,
                    content = it.content,
                    isImportant = it.isImportant,
                    transitionInfo = it.transitionInfo.toTransitionInfo()
                )
            }
        )
    }
}
