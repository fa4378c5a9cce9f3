/*
 * One suspending call from a renewal key to an availability entity, so it must be called from a
 * coroutine.
 */
package app.domain

import app.borrowing.RenewalBorrowingAvailabilityEntity

/**
 * The borrowing repository's availability check as its callers see it;
 * app.renewal2.RenewalBorrowingRepository is the implementation.
 */
interface RenewalBorrowingPort {
    suspend fun recoverBorrowingAvailability(renewalKey: String): RenewalBorrowingAvailabilityEntity
}
