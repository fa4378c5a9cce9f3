/*
 * Reads the stored bank-account-opening row for one card ID and maps it to a
 * BankAccountInfoEntity, or builds a placeholder entity when no row exists.
 */
package app.renewal2

import pup.entity.ApplicationStatus
import pup.entity.BankAccountInfoEntity

internal class CardInfoQuery(
    private val context: RenewalV3BankAccountRepository,
    private val cardId: String
) {
    operator fun invoke(): BankAccountInfoEntity {

        // DBから口座開設情報を取得
        val cardDb = context.bankAccountOpeningDatabase.selectBankAccountOpening(cardId = cardId)
        return if (cardDb != null) {
            BankAccountInfoEntity(
                applicationNumber = cardDb.applicationNumber,
                applicationStatus = cardDb.applicationStatus,
                acceptanceNumber = cardDb.acceptanceNumber
            )
        } else {
            // When there is no row, both numbers stay null and the status is UNKNOWN, so callers
            // always get an entity and never null.
            BankAccountInfoEntity(
                applicationNumber = null,
                applicationStatus = ApplicationStatus.UNKNOWN,
                acceptanceNumber = null
            )
        }
    }
}
