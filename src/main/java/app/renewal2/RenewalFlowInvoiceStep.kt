/*
 * Requests the TellaDor withdrawal URL for one invoice by calling getWithdrawalTellaDorUrl inside
 * runWithTokenRecovery.
 */
package app.renewal2

class RenewalFlowInvoiceStep (
    private val repository: TellaDorRepository,
    private val invoiceId: Int?,
    private val userId: String,
    private val cardToken: String,
    private val revoCode: String,
    private val invoiceDate: String
) {
    /**
     * invoiceId may be null and is forwarded as null; the four strings pass through unchanged on
     * each invoke.
     */
    suspend operator fun invoke(): Result<TellaDorInfoResponseEntity> {
        return repository.nicosApiErrorRecovering.runWithTokenRecovery {
            repository.getWithdrawalTellaDorUrl(
                invoiceId = invoiceId,
                userId = userId,
                cardToken = cardToken,
                revoCode = revoCode,
                invoiceDate = invoiceDate
            )
        }
    }
}
