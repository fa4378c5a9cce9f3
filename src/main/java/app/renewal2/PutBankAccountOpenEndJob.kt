/*
 * Reports the end of a bank account application. The inputs are packed into an entity, its status
 * is mapped onto the request's own enum, and a request built from that entity is sent to
 * openBankAccountEnd with the stored access token.
 */
package app.renewal2

import app.nicos.request.AccountApplicationStatus
import mufg.nicos.multiplatform.api.request.BankAccountOpenEndPutRequest
import pup.entity.ApplicationStatus
import pup.entity.BankAccountOpenEndPutEntity

suspend fun RenewalV3BankAccountRepository.putBankAccountOpenEndJob(
    applicationNumber: String,
    revoId: ApplicationStatus,
    receiptNumber: String?,
    transactionId: String
) {
    val dto = BankAccountOpenEndPutEntity(
        bankAccountApplicationNumber = applicationNumber,
        accountApplicationStatus = revoId,
        bankAccountReceiptNumber = receiptNumber
    )

    val accessToken = settingsManager.getAccessToken()
    // This when has no else branch, so it lists every ApplicationStatus value. A new value fails
    // to compile until it is mapped here.
    val status = when (dto.accountApplicationStatus) {
        ApplicationStatus.SUCCESS -> AccountApplicationStatus.SUCCESS
        ApplicationStatus.FAILURE -> AccountApplicationStatus.FAILURE
        ApplicationStatus.UNKNOWN -> AccountApplicationStatus.UNKNOWN
    }
    val request = BankAccountOpenEndPutRequest(
        bankAccountApplicationNumber = dto.bankAccountApplicationNumber,
        accountApplicationStatus = status,
        bankAccountReceiptNumber = dto.bankAccountReceiptNumber
    )
    renewalV3BankAccountApi.openBankAccountEnd(
        accessToken,
        osType,
        appType,
        transactionId,
        request
    )
}
