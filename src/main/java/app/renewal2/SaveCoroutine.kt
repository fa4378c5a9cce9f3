package app.renewal2

import app.renewal.model.RenewalBorrowingEntity

/**
 * [RenewalBorrowingRepository] を扱う補助処理。
 */
internal suspend fun RenewalBorrowingRepository.saveCoroutine(applyId: String, borrowingEntity: RenewalBorrowingEntity) =
    (nicosApiErrorRecovering as NicosApiErrorRecovery).runWithTokenRecovery(
        RenewalBorrowingSubmitter2(this, applyId, borrowingEntity)::invoke
    )
