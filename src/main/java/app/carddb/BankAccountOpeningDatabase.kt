/*
 * Persistence contract for bank account opening rows keyed by card id. A row is inserted with an
 * application number, then updated with an acceptance number and a status.
 */
package app.carddb

import pup.entity.ApplicationStatus

/**
 * The bank account opening rows (BankAccountOpeningDB), one per card, as the renewal bank account
 * repository reads and writes them.
 */
interface BankAccountOpeningDatabase {
    fun selectBankAccountOpening(cardId: String): BankAccountOpeningDB?

    fun insertBankAccountOpening(cardId: String, applicationNumber: String)

    fun updateBankAccountOpeningInfo(cardId: String, acceptanceNumber: String?, status: ApplicationStatus)

    /**
     * This removes one card's rows, whereas clearBankAccountOpeningData takes no card id.
     */
    fun deleteAllByCardId(cardId: String)

    fun clearBankAccountOpeningData()
}
