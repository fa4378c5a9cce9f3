/*
 * Map entry that pairs the fixed key tap_point with the given tap-point string.
 */
package app.analytics

class TapPointEntry(
    tapPoint: String
) : Map.Entry<String, String> {

    override val key: String
        get() = "tap_point"

    override val value: String = tapPoint
}
