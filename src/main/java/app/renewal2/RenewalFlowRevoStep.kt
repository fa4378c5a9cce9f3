package app.renewal2

import app.model.renewal.RenewalChangedRevoInfoEntity

/**
 * Posts the revo change through RenewalRevoFetch; retryCount is passed through unchanged as its price.
 */
internal class RenewalFlowRevoStep(
    private val retryCount: Int,
    private val repository: RenewalDetailsRepository,
    private val userId: String,
    private val revoCode: String,
    private val revoName: String,
    private val revoDate: String
) {
    suspend operator fun invoke(): RenewalChangedRevoInfoEntity {
        // Runs RenewalRevoFetch under token recovery: an expired token is refreshed and the post
        // sent once more.
        return repository.nicosApiErrorRecovering.runWithTokenRecovery(
            RenewalRevoFetch(repository, userId, retryCount, revoCode, revoName, revoDate)::invoke
        )
    }
}
