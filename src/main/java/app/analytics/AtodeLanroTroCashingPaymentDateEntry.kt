/*
 * Pairs a constant key with a nullable value for an analytics parameter map; neither can change.
 */
package app.analytics

/**
 * Analytics parameter pair: the fixed key "atode_card_loan_cashing_payment_date" with the value passed in.
 */
class AtodeLanroTroCashingPaymentDateEntry(
    override val value: String?,
) : Map.Entry<String, String?> {
    override val key: String
        get() = "atode_card_loan_cashing_payment_date"
}
