/*
 * Passes a new SessionCoroutine object, not a method reference, to the error-recovery helper. The
 * session result may be null.
 */
package app.renewal2

class RecoveringSessionCall(private val repository: RenewalRepositoryImpl, private val sessionId: String) {
    suspend operator fun invoke(): RenewalSessionEntity? = repository.nicosApiErrorRecovering.runWithTokenRecovery(
        SessionCoroutine(
            repository = repository,
            sessionId = sessionId
        )
    )
}
