/*
 * Both calls take no arguments and return a non-null model, so each completes with a model or
 * throws.
 */
package domain

import app.benefit.SimplificationModel

/**
 * The simplification (簡素化) repository as its users see it; app.renewal2.ApiRepositoryImpl is
 * the implementation. Both calls run the one simplification request that the API offers.
 */
interface SimplificationRepository {
    suspend fun getSimplificationMeasures(): SimplificationModel

    suspend fun fetchSimplificationDetail(): SimplificationModel
}
