package app.analytics

/**
 * The openDestination argument is ignored, so every instance reports the same key and value.
 */
class OpenDestinationEntry(openDestination: AppSource) : Map.Entry<String, String> {
    override val key: String = "open_destination"

    // The destination is always reported as the app.
    override val value: String = "app"
}
