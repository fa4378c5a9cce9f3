/*
 * On each call, passes the invoke reference of a new RecommendContentsFetch to the error-recovery
 * helper. The returned contents may be null.
 */
package app.renewal2

import renewal.RecommendContentsEntity

class RecommendContentsRecovering(private val repository: RenewalRepositoryImpl, private val userId: String) {
    suspend operator fun invoke(): RecommendContentsEntity? = repository.nicosApiErrorRecovering.runWithTokenRecovery(
        RecommendContentsFetch(
            repository = repository,
            userId = userId
        )::invoke
    )
}
