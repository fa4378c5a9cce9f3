/*
 * Read-only map entry whose key is computed on every read and whose value may be null.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "after_change_card_loan_balance" with the value passed in.
 */
class AfterChangeLanroTroBalanceEntry(
    override val value: String?,
) : Map.Entry<String, String?> {
    override val key: String
        get() = "after_change_card_loan_balance"
}
