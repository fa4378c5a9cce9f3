package app.renewal2

import app.api.RenewalApiImpl
import app.renewal.model.RenewalCashingApplyInfoEntity

/**
 * Fetches cashing apply info with the stored access token and no recovery of its own; callers wrap
 * it for token recovery.
 */
internal suspend fun RenewalBorrowingRepository.cashingApplyInfoFetcher(applyId: String): RenewalCashingApplyInfoEntity {
    val info = (renewalBorrowingApi as RenewalApiImpl).fetchCashingApplyInfo(
        accessToken = settingsManager.accessToken(),
        osType = osType,
        appType = appType,
        applyId = applyId
    )
    // Copies only the repayment amount, repayment month and available amount into the entity;
    // other response fields are dropped.
    return RenewalCashingApplyInfoEntity(
        repaymentAmount = info.repaymentAmount,
        repaymentMonth = info.repaymentMonth,
        availableAmount = info.availableAmount
    )
}
