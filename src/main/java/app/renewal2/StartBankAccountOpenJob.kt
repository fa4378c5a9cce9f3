/*
 * Starts a bank account application and turns the API response into a BankAccountOpenStartEntity
 * that holds the application number and any error type.
 */
package app.renewal2

import app.api.descriptors.MuseErrorType
import mufg.nicos.multiplatform.api.response.BankAccountOpenStartResponse
import pup.entity.BankAccountOpenErrorType
import pup.entity.BankAccountOpenStartEntity

suspend fun RenewalV3BankAccountRepository.startBankAccountOpenJob(transactionId: String): BankAccountOpenStartEntity {
    var accessToken = settingsManager.getAccessToken()
    // The access token is sent as apiKey and the transaction id as idToken.
    val response: BankAccountOpenStartResponse = renewalV3BankAccountApi.openBankAccountStart(
        apiKey = accessToken,
        osType = osType,
        appType = appType,
        idToken = transactionId
    )
    // A null errorType stays null. The when lists only MAINTENANCE, which maps to the entity's
    // MAINTENANCE.
    val startStatus = response.errorType?.let {
        when (it) {
            MuseErrorType.MAINTENANCE -> BankAccountOpenErrorType.MAINTENANCE
        }
    }
    return BankAccountOpenStartEntity(
        bankAccountApplicationNumber = response.bankAccountApplicationNumber,
        errorType = startStatus
    )
}
