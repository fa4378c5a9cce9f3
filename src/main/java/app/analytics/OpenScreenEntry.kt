/*
 * Wraps an OpenScreen2 label, read once at construction, as the open_screen map entry.
 */
package app.analytics

class OpenScreenEntry(screen: OpenScreen2): Map.Entry<String, String> {
    val screen: String = screen.label

    override val key: String
        get() = "open_screen"

    override val value: String
        get() = screen
}
