/*
 * Map entry whose key is always custom_url and whose value is the caller's string.
 */
package app.analytics

class CustomUrlEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "custom_url"
}
