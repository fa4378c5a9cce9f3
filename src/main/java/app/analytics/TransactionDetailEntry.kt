/*
 * Map entry keyed transaction_detail, valued with the payment option's label, fixed at
 * construction.
 */
package app.analytics

class TransactionDetailEntry(detail: PaymentOption) : Map.Entry<String, String> {
    override val key: String
        get() = "transaction_detail"
    override val value: String = detail.label
}
