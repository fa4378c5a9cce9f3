/*
 * Presents one map entry whose key is always "transaction_id" and whose value is the string given.
 */
package app.analytics

/**
 * Read-only transaction ID parameter.
 */
class TransactionIdParam
constructor(
    value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "transaction_id"

    override val value: String = value
}
