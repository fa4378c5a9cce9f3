/*
 * One suspending call that yields a card's point info as a non-null entity.
 */
package repository

import renewal.RenewalV3PointInfoEntity

/**
 * The point repository as its use cases see it; app.renewal2.RenewalPupPointRepository is the
 * implementation.
 */
interface PupPointRepository {
    suspend fun getPupPointWithRenewal(cardId: String): RenewalV3PointInfoEntity
}
