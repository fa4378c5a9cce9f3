/*
 * Holds one split entry with its payment info, a SplitType count and a transaction id.
 */
package app.model.renewal

data class RenewalChangedSplitInfoEntity(
    val detail: RenewalSplitEntity,
    val paymentInfo: RenewalPaymentInfoEntity,
    val count: SplitType,
    val transactionId: String
)
