package app.renewal2

/**
 * Use case that fetches revo info; retryCount is passed through unchanged to the repository call.
 */
internal class RenewalFlowRevoStep(
    private val retryCount: Int,
    private val repository: RenewalDetailsRepository,
    private val userId: String,
    private val revoCode: String,
    private val revoName: String,
    private val revoDate: String
) {
    suspend operator fun invoke(): Result<RenewalRevoInfoResponseEntity> {
        // Runs under token recovery, so the result is a Result and token failures do not surface
        // as thrown exceptions here.
        return repository.nicosApiErrorRecovering.runWithTokenRecovery {
            repository.getRevoInfo(
                retryCount = retryCount,
                userId = userId,
                revoCode = revoCode,
                revoName = revoName,
                revoDate = revoDate
            )
        }
    }
}
