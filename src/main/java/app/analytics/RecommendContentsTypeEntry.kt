package app.analytics

/**
 * Exposes a ContentType value under the fixed recommend_contents_type key.
 */
class RecommendContentsTypeEntry(recommendContentType: ContentType) : Map.Entry<String, String> {
    override val key: String
        get() = "recommend_contents_type"
    override val value: String = recommendContentType.value
}
