/*
 * Map entry that pairs the fixed key error_message with a caller-supplied string value.
 */
package app.analytics

class ErrorMessageEntry(
    override val value: String
) : Map.Entry<String, String> {

    override val key: String
        get() = "error_message"
}
