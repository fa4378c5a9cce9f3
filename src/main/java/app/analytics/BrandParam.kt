/*
 * Presents a single map entry whose key is always "brand" and whose value is the string given.
 */
package app.analytics

/**
 * Read-only brand parameter.
 */
class BrandParam
constructor(
    value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "brand"

    override val value: String = value
}
