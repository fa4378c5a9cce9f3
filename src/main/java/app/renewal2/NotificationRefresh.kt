/*
 * Runs NotificationUpdateRequest with the header token inside the repository's error-recovery
 * wrapper.
 */
package app.renewal2

suspend fun NotificationRefresh(
    repository: NotificationRepository,
    headerToken: String
) {
    repository.nicosApiErrorRecovering.recover { NotificationUpdateRequest(repository, headerToken) }
}
