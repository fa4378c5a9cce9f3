/*
 * Map entry with the fixed key display_content; its value is the given screen name's label.
 */
package app.analytics

class DisplayContentEntry(
    content: ScreenName,
) : Map.Entry<String, String> {
    override val key: String
        get() = "display_content"
    override val value: String = content.label
}
