/*
 * Wraps one nullable string as a Map.Entry whose key getter returns the same literal on every
 * read.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "transfer_date" with the value passed in.
 */
class TransferDateEntry(
    override val value: String?,
) : Map.Entry<String, String?> {
    override val key: String
        get() = "transfer_date"
}
