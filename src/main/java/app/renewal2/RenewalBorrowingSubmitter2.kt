package app.renewal2

import app.nicos.token.AccessTokenProvider
import app.renewal.model.RenewalBorrowingEntity
import mufg.nicos.multiplatform.api.request.RenewalBorrowingRequest

/**
 * Sends the borrowing request directly, without the token-recovery wrapper, using a freshly read
 * access token and only the entity's amount.
 */
class RenewalBorrowingSubmitter2(
    private val service: RenewalBorrowingRepository,
    private val contractId: String,
    private val entity: RenewalBorrowingEntity,
) { suspend operator fun invoke() {
    (service.borrowingApi as RenewalApiImpl).submitCashing(
        accessToken = (service.settingsManager as AccessTokenProvider).accessToken(),
        osType = service.osType,
        appType = service.appType,
        contractId = contractId,
        request = RenewalBorrowingRequest(entity.amount),
    )
} }
