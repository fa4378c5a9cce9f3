package mufg.nicos.multiplatform.api.response

import kotlinx.serialization.Serializable

/**
 * The recommended contents shown for a card on the card top screen.
 */
@Serializable
data class RenewalV3TopCreditcardRecommendResponse(
    val contents: List<RenewalV3RecommendContentResponse>,
)
