/*
 * Both key and value are constants, so every instance is interchangeable and takes no arguments.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "currency" with the fixed value "JPY", the currency
 * that every gift exchange is priced in.
 */
class CurrencyEntry : Map.Entry<String, String> {
    override val key: String
        get() = "currency"

    override val value: String
        get() = "JPY"
}
