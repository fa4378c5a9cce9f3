/*
 * Describes one recommended content item: required text and transition info, with optional measure
 * id, contents id and importance flag.
 */
package renewal

/**
 * isImportant is a nullable Boolean, so unset, true and false are three distinct states.
 */
data class RenewalV3RecommendContentEntity(
    val measureId: String? = null,
    val contentsId: String? = null,
    val content: String,
    val isImportant: Boolean? = null,
    val transitionInfo: RenewalV3TransitionInfoEntity
) {
    override fun toString(): String {
        return "RenewalV3RecommendContentEntity(" +
                "measureId=$measureId, " +
                "contentsId=$contentsId, " +
                "content=$content, " +
                "isImportant=$isImportant, " +
                "transitionInfo=$transitionInfo" +
                ")"
    }
}
