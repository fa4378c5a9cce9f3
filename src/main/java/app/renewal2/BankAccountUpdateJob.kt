package app.renewal2

import pup.entity.ApplicationStatus

/**
 * DBの口座開設情報を更新する
 */
internal class BankAccountUpdateJob(
    private val context: RenewalV3BankAccountRepository,
    private val cardId: String,
    private val acceptanceNumber: String?,
    private val status: ApplicationStatus
) {
    operator fun invoke(
    ) {
        val db = context.bankAccountOpeningDatabase
        // Updates the row keyed by card ID. The status is required and non-null here; the acceptance
        // number may be null, as its column is.
        db.updateBankAccountOpeningInfo(
            cardId = cardId,
            acceptanceNumber = acceptanceNumber,
            status = status
        )
    }
}
