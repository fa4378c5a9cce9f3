/*
 * The call suspends, and a null entity is a legal result that every caller must handle.
 */
package domain

import pup.entity.RenewalV3PupTopEntity

/**
 * The PUP top repository as its users see it; app.renewal2.NicosRepository is the implementation.
 */
interface NicosRepositoryPort {
    suspend fun requestPupTop(cardId: String): RenewalV3PupTopEntity?
}
