/*
 * Runs UserNotificationsFetchAction through runWithTokenRecovery and returns its result as Any?;
 * it takes no card-specific input.
 */
package app.renewal2

internal class ResetStateJob(
    private val repository: NotificationRepository,
) {
    suspend operator fun invoke(): Any? {
        return repository.nicosApiErrorRecovering.runWithTokenRecovery(
            UserNotificationsFetchAction(
                repository = repository
            )::invoke
        )
    }
}
