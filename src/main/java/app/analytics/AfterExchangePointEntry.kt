package app.analytics

/**
 * Analytics parameter pair: the fixed key "after_exchange_point" with the value passed in.
 */
class AfterExchangePointEntry(
    override val value: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "after_exchange_point"
}
