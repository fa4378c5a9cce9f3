/*
 * Constant key and a non-null value supplied at construction.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "payee_name" with the value passed in.
 */
class PayeeNameEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "payee_name"
}
