/*
 * Map entry with a constant key and a non-null value set at construction.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "banner_id" with the value passed in.
 */
class BannerIdEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "banner_id"
}
