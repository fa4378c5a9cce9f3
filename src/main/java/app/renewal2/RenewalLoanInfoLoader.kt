/*
 * Runs RenewalLoanInfoFetch inside runWithTokenRecovery and returns whatever that wrapper returns.
 */
package app.renewal2

suspend fun RenewalLoanInfoLoader(repository: RenewalDetailsRepository, renewalAccountId: String) =
    repository.nicosApiErrorRecovering.runWithTokenRecovery { RenewalLoanInfoFetch(repository, renewalAccountId) }
