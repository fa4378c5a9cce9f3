/*
 * Map entry keyed recommend_contents_type whose value is the content type's value.
 */
package app.analytics

class RecommendContentsTypeEntry(type: ContentType) : Map.Entry<String, String> {
    override val key: String
        get() = "recommend_contents_type"
    override val value: String = type.value
}
