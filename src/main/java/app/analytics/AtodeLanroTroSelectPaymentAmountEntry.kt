/*
 * Read-only key and value pair; the key is constant and the value may be null.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "atode_card_loan_select_payment_amount" with the value passed in.
 */
class AtodeLanroTroSelectPaymentAmountEntry(
    override val value: String?,
) : Map.Entry<String, String?> {
    override val key: String
        get() = "atode_card_loan_select_payment_amount"
}
