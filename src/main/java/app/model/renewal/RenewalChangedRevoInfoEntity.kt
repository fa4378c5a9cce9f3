/*
 * Like RenewalChangedAllRevoInfoEntity, except that details holds a single RenewalRevoEntity, not
 * a list.
 */
package app.model.renewal

data class RenewalChangedRevoInfoEntity(
    val details: RenewalRevoEntity,
    val paymentInfo: RenewalPaymentInfoEntity,
    val transactionId: String
)
