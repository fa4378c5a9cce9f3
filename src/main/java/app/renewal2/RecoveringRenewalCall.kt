/*
 * Fetches all loan information through the error-recovery helper, using a lambda.
 */
package app.renewal2

import app.model.renewal.RenewalChangedAllLoanInfoEntity

class RecoveringRenewalCall(private val repository: RenewalDetailsRepository, private val sessionId: String) {
    /**
     * The loan fetch runs under token recovery.
     */
    suspend operator fun invoke(): RenewalChangedAllLoanInfoEntity = repository.nicosApiErrorRecovering.runWithTokenRecovery {
        // The sessionId constructor value is what gets passed as loanInfoDate.
        repository.renewalAllLoansCoroutine(loanInfoDate = sessionId)
    }
}
