package app.renewal2

class RecoveringRenewalCall(private val repository: RenewalDetailsRepository, private val sessionId: String) {
    /**
     * Loan fetch runs under token recovery, so callers must handle a null result.
     */
    suspend operator fun invoke(): RenewalAllLoansEntity? = repository.nicosApiErrorRecovering.runWithTokenRecovery(
        RenewalAllLoansCoroutine(
            repository = repository,
            sessionId = sessionId
        )
    )
}
