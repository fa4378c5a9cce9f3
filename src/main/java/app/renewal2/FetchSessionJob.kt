/*
 * Runs a BankAccountCheckSuspend for the account number through runWithTokenRecovery on the
 * repository's coroutineDispatcher.
 */
package app.renewal2

import kotlinx.coroutines.withContext

suspend fun RenewalV3BankAccountRepository.fetchSessionJob(accountNumber: String) =
    withContext(coroutineDispatcher) {
        nicosApiErrorRecovering.runWithTokenRecovery(BankAccountCheckSuspend(this@fetchSessionJob, accountNumber))
    }
