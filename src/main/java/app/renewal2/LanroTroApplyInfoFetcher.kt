package app.renewal2

import app.api.RenewalApiImpl
import app.renewal.model.RenewalLanroTroApplyInfoEntity

/**
 * Fetches loan apply info with the stored access token and no recovery of its own; callers wrap it
 * for token recovery.
 */
internal suspend fun RenewalBorrowingRepository.lanroTroApplyInfoFetcher(applyId: String): RenewalLanroTroApplyInfoEntity {
    val info = (renewalBorrowingApi as RenewalApiImpl).fetchLoanApplyInfo(
        brand = osType,
        apiKey = appType,
        accessToken = settingsManager.accessToken(),
        applicationRequestId = applyId
    )
    // Copies the payment date and the available and remaining loan into the entity.
    return RenewalLanroTroApplyInfoEntity(
        paymentDate = info.paymentDate,
        availableLoan = info.availableLoan,
        remainingLoan = info.remainingLoan
    )
}
