package app.analytics

/**
 * Read-only browser type parameter; the value is fixed whatever [browserType] is passed.
 */
class BrowserTypeParam
/**
 * The browserType argument is ignored, so every instance yields the same value.
 */
constructor(
    browserType: SeamlessPointType,
) : Map.Entry<String, String> {
    override val key: String
        get() = "browser_type"

    override val value: String
        get() = "ポイント名人_シームレスログイン"
}
