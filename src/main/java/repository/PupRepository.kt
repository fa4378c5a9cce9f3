/*
 * Two suspending calls per card: one posts an entry and returns nothing, the other fetches a
 * status.
 */
package repository

/**
 * The PUP entry repository as its use cases see it; app.renewal2.RenewalRepository3 is the
 * implementation. The status is handed on untyped, as the use cases return it.
 */
interface PupRepository {
    suspend fun requestPostPup(cardId: String)

    suspend fun requestPupStatus(cardId: String): Any?
}
