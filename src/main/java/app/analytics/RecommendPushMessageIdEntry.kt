/*
 * Non-null value under a constant key, usable wherever a Map.Entry of strings is expected.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "recommend_push_message_id" with the value passed in.
 */
class RecommendPushMessageIdEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "recommend_push_message_id"
}
