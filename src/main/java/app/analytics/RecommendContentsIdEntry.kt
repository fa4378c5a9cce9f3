/*
 * Nullable value fixed at construction, paired with a constant key.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "recommend_contents_id" with the value passed in.
 */
class RecommendContentsIdEntry(
    override val value: String?,
) : Map.Entry<String, String?> {
    override val key: String
        get() = "recommend_contents_id"
}
