/*
 * Read-only pair of a constant key and a non-null value.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "push_message" with the value passed in.
 */
class PushMessageEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "push_message"
}
