/*
 * Runs the repository's RenewalBorrowingSubmitter for the held contractId and entity inside
 * runWithTokenRecovery each time the object is invoked.
 */
package app.renewal2

import app.renewal.model.RenewalBorrowingEntity

class BorrowingRenewalRecovery(
    private val service: RenewalBorrowingRepository,
    private val contractId: String,
    private val entity: RenewalBorrowingEntity,
) { suspend operator fun invoke() {
    service.nicosApiErrorRecovering.runWithTokenRecovery { service.RenewalBorrowingSubmitter(contractId, entity) }
} }
