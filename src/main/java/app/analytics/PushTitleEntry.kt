/*
 * Holds one non-null value under a constant key; nothing can replace it.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "push_title" with the value passed in.
 */
class PushTitleEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "push_title"
}
