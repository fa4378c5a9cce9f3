/*
 * Constant key with a non-null string value given at construction.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "split_num" with the value passed in.
 */
class SplitNumEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "split_num"
}
