/*
 * Pairs a list of RenewalRevoEntity details with payment info and a transaction id.
 */
package app.model.renewal

data class RenewalChangedAllRevoInfoEntity(
    val details: List<RenewalRevoEntity>,
    val paymentInfo: RenewalPaymentInfoEntity,
    val transactionId: String
)
