/*
 * Non-null value under a constant key, read-only through Map.Entry.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "segment_id" with the value passed in.
 */
class SegmentIdEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "segment_id"
}
