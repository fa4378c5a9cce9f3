/*
 * Map entry keyed transaction_type; its value is the product type's label, read once.
 */
package app.analytics

class TransactionTypeEntry(type: ProductType) : Map.Entry<String, String> {
    override val key: String
        get() = "transaction_type"
    override val value: String = type.label
}
