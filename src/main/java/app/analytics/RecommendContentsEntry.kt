/*
 * Map entry whose value may be null; the key is a constant.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "recommend_contents" with the value passed in.
 */
class RecommendContentsEntry(
    override val value: String?,
) : Map.Entry<String, String?> {
    override val key: String
        get() = "recommend_contents"
}
