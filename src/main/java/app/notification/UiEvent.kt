package app.notification

/**
 * One notification of the home screen's queue: the API gives its id, type and creation time, and
 * the snackbar shows its message, with a detail button only when [detail] is neither null nor
 * empty. [bodyTitle] is the value logged when the notification is shown.
 */
data class UiEvent(
    val notificationId: String,
    val notificationType: String? = null,
    val createdAt: String? = null,
    val message: String? = null,
    val detail: String? = null,
    val bodyTitle: String = notificationId,
)
