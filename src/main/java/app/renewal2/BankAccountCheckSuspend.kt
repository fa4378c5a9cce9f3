/*
 * Defines a no-argument suspending function object that, when invoked, sends the account number to
 * the repository's checkBankAccount call and returns its response.
 */
package app.renewal2

import mufg.nicos.multiplatform.api.response.BankAccountCheckResponse

/**
 * Suspending action that checks one bank account number and returns the check's answer.
 */
internal class BankAccountCheckSuspend(
    private val parentRepository: RenewalV3BankAccountRepository,
    private val accountNumber: String
) : suspend () -> BankAccountCheckResponse {
    override suspend fun invoke(): BankAccountCheckResponse {
        // The with block supplies the repository's API, settings manager, osType and appType; the
        // account number is passed as idToken.
        return with(parentRepository) {
            renewalV3BankAccountApi.checkBankAccount(
                apiKey = settingsManager.accessToken(),
                osType = osType,
                appType = appType,
                idToken = accountNumber
            )
        }
    }
}
