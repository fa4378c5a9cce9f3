/*
 * Map entry whose value renders category labels as a bracketed list, for example "[A, B]".
 */
package app.analytics

class DisplayTransactionTypeListEntry(
    types: List<ProductCategory>
) : Map.Entry<String, String> {

    override val key: String
        get() = "display_transaction_type_list"

    override val value: String = types.map { it.label }.toString()
}
