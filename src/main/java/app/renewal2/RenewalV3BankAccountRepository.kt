/*
 * Implements the bank account source and repository contracts by delegating each call to a job or
 * query, mostly on the injected dispatcher and sometimes inside token recovery.
 */
package app.renewal2

import kotlinx.coroutines.CoroutineDispatcher
import service.BankAccountService as RenewalV3BankAccountApi
import app.carddb.BankAccountOpeningDatabase
import app.settings.SettingsManager
import app.renewal2.contract.BankAccountSource
import kotlinx.coroutines.withContext
import pup.entity.ApplicationStatus
import repository.BankAccountRepository

class RenewalV3BankAccountRepository(
    val coroutineDispatcher: CoroutineDispatcher,
    val osType: String,
    val appType: String,
    val nicosApiErrorRecovering: NicosApiErrorRecovering,
    val renewalV3BankAccountApi: RenewalV3BankAccountApi,
    val settingsManager: SettingsManager,
    val bankAccountOpeningDatabase: BankAccountOpeningDatabase
) : BankAccountSource, BankAccountRepository {

    /**
     * Builds a CardInfoQuery for this repository and invokes it, with no token recovery.
     */
    override suspend fun fetchRefreshedCard(cardId: String): Any? =
        withContext(coroutineDispatcher) { CardInfoQuery(this@RenewalV3BankAccountRepository, cardId)() }

    override suspend fun applyForBankAccount(cardId: String): Any? =
        withContext(coroutineDispatcher) { nicosApiErrorRecovering.runWithTokenRecovery { startBankAccountOpenJob(cardId) } }

    /**
     * Unlike the other overrides, this one stays on the caller's context and adds no recovery.
     */
    override suspend fun fetchCurrentSession(cardId: String): Any? = fetchSessionJob(cardId)

    override suspend fun putBankAccountReceipt(
        cardId: String,
        applicationNumber: String,
        status: ApplicationStatus,
        acceptanceNumber: String?,
    ) = withContext(coroutineDispatcher) {
        // cardId goes last here, after applicationNumber, status and acceptanceNumber, unlike the
        // override's parameter order.
        nicosApiErrorRecovering.runWithTokenRecovery { putBankAccountOpenEndJob(applicationNumber, status, acceptanceNumber, cardId) }
    }

    /**
     * Runs a BankAccountUpdateJob directly on the dispatcher without token recovery.
     */
    override suspend fun failure(cardId: String, recoveryStrategy: String?, status: ApplicationStatus) =
        withContext(coroutineDispatcher) { BankAccountUpdateJob(this@RenewalV3BankAccountRepository, cardId, recoveryStrategy, status)() }
}
