/*
 * Passes a new LoginTutorialCoroutine object, not a method reference, to the error-recovery
 * helper. The result may be null.
 */
package app.renewal2

class RecoveringEnabledCall(private val repository: RenewalRepository4, private val enabled: Boolean) {
    suspend operator fun invoke(): RenewalTutorialEntity? = repository.nicosApiErrorRecovering.runWithTokenRecovery(
        LoginTutorialCoroutine(
            repository = repository,
            enabled = enabled
        )
    )
}
