/*
 * A contract of five suspending calls keyed by card id. Three return untyped results for callers
 * to cast, while the receipt and failure calls report an ApplicationStatus back and return
 * nothing.
 */
package repository

import pup.entity.ApplicationStatus

/**
 * The bank account opening repository as its use cases see it; the use cases hand its results on
 * untyped.
 */
interface BankAccountRepository {
    suspend fun fetchRefreshedCard(cardId: String): Any?

    suspend fun applyForBankAccount(cardId: String): Any?

    suspend fun fetchCurrentSession(cardId: String): Any?

    suspend fun putBankAccountReceipt(
        cardId: String,
        applicationNumber: String,
        status: ApplicationStatus,
        acceptanceNumber: String?,
    )

    /**
     * recoveryStrategy may be null, unlike the card id and status.
     */
    suspend fun failure(cardId: String, recoveryStrategy: String?, status: ApplicationStatus)
}
