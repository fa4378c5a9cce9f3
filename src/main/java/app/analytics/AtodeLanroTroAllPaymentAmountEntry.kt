/*
 * Map entry whose key is a getter returning a constant; the value is the nullable constructor
 * property.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "atode_card_loan_all_payment_amount" with the value passed in.
 */
class AtodeLanroTroAllPaymentAmountEntry(
    override val value: String?,
) : Map.Entry<String, String?> {
    override val key: String
        get() = "atode_card_loan_all_payment_amount"
}
