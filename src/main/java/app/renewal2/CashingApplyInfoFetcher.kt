/*
 * Fetches the cashing application info for one apply ID from the borrowing API and keeps only the
 * payment date, available cashing and remaining cashing.
 */
package app.renewal2

import app.api.RenewalApiImpl
import app.renewal.model.RenewalCashingApplyInfoEntity

internal suspend fun RenewalBorrowingRepository.cashingApplyInfoFetcher(applyId: String): RenewalCashingApplyInfoEntity {
    // Casting renewalBorrowingApi to RenewalApiImpl throws for any other implementation; osType is
    // sent as brand and appType as apiKey.
    val info = (renewalBorrowingApi as RenewalApiImpl).fetchCashingApplyInfo(
        brand = osType,
        apiKey = appType,
        accessToken = settingsManager.accessToken(),
        applicationRequestId = applyId
    )
    // Copies the payment date and the available and remaining cashing into the entity.
    return RenewalCashingApplyInfoEntity(
        paymentDate = info.paymentDate,
        availableCashing = info.availableCashing,
        remainingCashing = info.remainingCashing
    )
}
