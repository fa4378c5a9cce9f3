/*
 * Builds a new RenewalSplitInfoFetch bound to the account id on every call. The fetch goes through
 * the repository's recovery handler rather than being invoked directly.
 */
package app.renewal2

class ErrorRecoveringFetch(
    private val repository: RenewalDetailsRepository,
    private val renewalAccountId: String
) {
    /**
     * Wraps RenewalSplitInfoFetch in runWithTokenRecovery and returns its result.
     */
    suspend fun fetch() = repository.nicosApiErrorRecovering.runWithTokenRecovery(
        RenewalSplitInfoFetch(
            repository = repository,
            renewalAccountId = renewalAccountId
        )::fetch
    )
}
