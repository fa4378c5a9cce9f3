/*
 * Key-value entry whose key is fixed as price and whose value is the string given at construction.
 */
package app.analytics

class PriceEntry(value: String) : Map.Entry<String, String> {
    private val price: String = value

    override val key: String
        get() = "price"

    override val value: String
        get() = price
}
