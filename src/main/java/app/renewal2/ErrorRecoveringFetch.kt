package app.renewal2

class ErrorRecoveringFetch(
    private val repository: RenewalDetailsRepository,
    private val renewalAccountId: String
) {
    /**
     * Wraps SplitInfoFetchRequest in runWithTokenRecovery and returns its result.
     */
    suspend fun fetch() = repository.nicosApiErrorRecovering.runWithTokenRecovery(
        SplitInfoFetchRequest(
            repository = repository,
            renewalAccountId = renewalAccountId
        )
    )
}
