/*
 * Wraps a non-null list of RenewalV3RecommendContentEntity items.
 */
package renewal

data class RenewalV3TopCreditcardRecommendEntity(
    val contents: List<RenewalV3RecommendContentEntity>,
)
