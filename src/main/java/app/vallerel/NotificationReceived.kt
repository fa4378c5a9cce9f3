package app.vallerel

import app.notification.UiEvent

/**
 * A TopInputEffect carrying a list of UiEvent values, which may be empty.
 */
data class NotificationReceived(val notifications: List<UiEvent>) : TopInputEffect()
