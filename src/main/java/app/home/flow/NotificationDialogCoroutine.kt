/*
 * Shows one notification as a snackbar on the home layout two seconds after launch. Its action
 * button opens the notification's link, and its icon dismisses it and moves on to the next
 * notification. The fragment holds the snackbar while it is shown, and a dismiss callback clears
 * that reference. Showing it also logs a notification event keyed by the notification's title.
 */
package app.home.flow

import app.analytics.NotificationIdEntry
import app.analytics.NotificationRequest
import jp.branovo.cr.core.utils.setOnSingleClickListener
import app.databinding3.HomeLayoutBinding
import app.notification.UiEvent
import app.snackbar.TorriVoSnackbar
import app.snackbar.SnackbarDismissCallback
import jp.branovo.cr.top.top.home.ui.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The block that ViewLifecycleHandler launches for one notification. */
internal fun notificationDialogBlock(
    fragment: HomeFragment,
    binding: HomeLayoutBinding,
    notification: UiEvent,
): suspend CoroutineScope.() -> Unit = { notificationDialogCoroutine(fragment, binding, notification) }

@Suppress("ktlint:standard:function-signature")
internal suspend fun notificationDialogCoroutine(
    fragment: HomeFragment,
    binding: HomeLayoutBinding,
    notification: UiEvent,
) {
    // If the launching scope is cancelled during this wait, no snackbar appears and no event is
    // logged.
    delay(2000L)
    val snackbar =
        TorriVoSnackbar(
            binding.coordinatorLayout,
            notification,
        )
    snackbar.binding.actionButton.setOnSingleClickListener {
        // The detail is the notification's link (RenewalNotificationsUseCase).
        notification.detail?.let { fragment.paymentNavigator.openUrl(fragment, it) }
    }
    // The icon closes the notification and shows the next one queued (HomeFragmentAction kind 3).
    snackbar.binding.iconButton.setOnSingleClickListener {
        snackbar.dismiss()
        HomeFragmentAction(fragment, 3)()
    }
    snackbar.addCallback(
        SnackbarDismissCallback {
            fragment.snackbar = null
        },
    )
    fragment.snackbar = snackbar
    snackbar.show()
    val event = NotificationRequest(NotificationIdEntry(notification.bodyTitle))
    fragment.analytics.logEvent(event, event.params)
}
