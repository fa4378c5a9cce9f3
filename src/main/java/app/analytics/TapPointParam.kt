package app.analytics

/**
 * Read-only tap point parameter.
 * [tapPoint] provides the label value.
 */
class TapPointParam
/**
 * The value is taken once at construction from the label of the given screen id.
 */
constructor(
    tapPoint: ScreenId,
) : Map.Entry<String, String> {
    override val key: String
        get() = "tap_point"

    override val value: String = tapPoint.label
}
