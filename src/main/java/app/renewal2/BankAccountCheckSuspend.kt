package app.renewal2

import app.api.model.BankAccountCheckEntity

/**
 * Suspending action that checks one bank account number and returns only whether the check
 * succeeded.
 */
internal class BankAccountCheckSuspend(
    private val parentRepository: RenewalV3BankAccountRepository,
    private val accountNumber: String
) : suspend () -> BankAccountCheckEntity {
    /**
     * The token, OS type and app type come from the parent repository, and the token is read when
     * this runs, not when it is created.
     */
    override suspend fun invoke(): BankAccountCheckEntity {
        return with(parentRepository) {
            val response = renewalV3BankAccountApi.checkBankAccount(
                accessToken = settingsManager.accessToken(),
                osType = osType,
                appType = appType,
                accountNumber = accountNumber
            )
            // Only the success flag of the response is kept.
            BankAccountCheckEntity(isAccountCheckSuccess = response.success)
        }
    }
}
