/*
 * Constant key paired with a value that may be null, fixed when built.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "target_details_count" with the value passed in.
 */
class TargetDetailsCountEntry(
    override val value: String?,
) : Map.Entry<String, String?> {
    override val key: String
        get() = "target_details_count"
}
