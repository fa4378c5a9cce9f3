/*
 * Stores the amount in its own property and returns it as the value, so amount and value always
 * match.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "dallatec_register_amount" with the amount passed in.
 */
class DallatecRegisterAmountEntry(
    val amount: String,
) : Map.Entry<String, String> {
    override val key: String
        get() = "dallatec_register_amount"

    override val value: String
        get() = amount
}
