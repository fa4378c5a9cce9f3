/*
 * Confirms a loan amount change for one card by sending the transaction id in a LoanPutRequest.
 * The call runs inside runWithTokenRecovery, and the token is read inside that block.
 */
package app.renewal2

import mufg.nicos.multiplatform.api.request.LoanPutRequest

suspend fun RenewalDetailsRepositoryImpl.loanPutRetry(transactionId: String, cardId: String) {
    nicosApiErrorRecovering.runWithTokenRecovery {
        val request = LoanPutRequest(transactionId = transactionId)
        renewalDetailsApi.confirmLoanAmountChange(
            settingsManager.token(),
            osType,
            appType,
            cardId,
            request
        )
    }
}
