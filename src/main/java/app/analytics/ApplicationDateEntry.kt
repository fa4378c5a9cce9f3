/*
 * Read-only map entry pairing a constant key with a nullable value.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "application_date" with the value passed in.
 */
class ApplicationDateEntry(
    override val value: String?,
) : Map.Entry<String, String?> {
    override val key: String
        get() = "application_date"
}
