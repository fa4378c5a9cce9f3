package app.renewal2

import app.api.RenewalApiImpl
import app.renewal.model.RenewalLanroTroApplyInfoEntity

/**
 * Fetches loan apply info with the stored access token and no recovery of its own; callers wrap it
 * for token recovery.
 */
internal suspend fun RenewalBorrowingRepository.lanroTroApplyInfoFetcher(applyId: String): RenewalLanroTroApplyInfoEntity {
    val info = (renewalBorrowingApi as RenewalApiImpl).fetchLoanApplyInfo(
        accessToken = settingsManager.accessToken(),
        osType = osType,
        appType = appType,
        applyId = applyId
    )
    // Copies only the repayment amount, repayment month and available amount into the entity;
    // other response fields are dropped.
    return RenewalLanroTroApplyInfoEntity(
        repaymentAmount = info.repaymentAmount,
        repaymentMonth = info.repaymentMonth,
        availableAmount = info.availableAmount
    )
}
