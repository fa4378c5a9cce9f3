/*
 * Submits a loan request for inputId that carries only the entity's amount, using the stored
 * access token. It returns nothing and runs outside runWithTokenRecovery, so any exception from
 * the token read or from submitLoan reaches the caller.
 */
package app.renewal2

import app.renewal.model.RenewalBorrowingEntity
import mufg.nicos.multiplatform.api.request.RenewalBorrowingRequest

internal suspend fun RenewalBorrowingRepository.RenewalBorrowingSubmitter(
    inputId: String,
    renewalBorrowingEntity: RenewalBorrowingEntity
) {
    val token = settingsManager.accessToken()
    val request = RenewalBorrowingRequest(renewalBorrowingEntity.amount)
    // osType is passed as brand and appType as apiKey.
    renewalBorrowingApi.submitLoan(
        brand = osType,
        apiKey = appType,
        accessToken = token,
        applicationRequestId = inputId,
        body = request,
    )
}
