/*
 * Submits a cashing request for one contract. It casts the repository's API to RenewalApiImpl and
 * its settings manager to AccessTokenProvider to get an access token, then sends the entity's
 * amount with contractId as applicationRequestId.
 */
package app.renewal2

import app.api.RenewalApiImpl
import app.nicos.token.AccessTokenProvider
import app.renewal.model.RenewalBorrowingEntity
import mufg.nicos.multiplatform.api.request.RenewalBorrowingRequest

class RenewalBorrowingSubmitter2(
    private val service: RenewalBorrowingRepository,
    private val contractId: String,
    private val entity: RenewalBorrowingEntity,
) { suspend operator fun invoke() {
    (service.renewalBorrowingApi as RenewalApiImpl).submitCashing(
        brand = service.osType,
        apiKey = service.appType,
        accessToken = (service.settingsManager as AccessTokenProvider).accessToken(),
        applicationRequestId = contractId,
        body = RenewalBorrowingRequest(entity.amount),
    )
} }
