/*
 * Wraps a notification id and an open URL in their entry types, builds a home notification event
 * from them and logs it with its own params through the fragment's analytics.
 */
package app.home.flow

import app.analytics.HomeNotificationEvent
import app.analytics.NotificationIdEntry
import app.analytics.OpenUrlEntry
import jp.branovo.cr.top.top.home.ui.HomeFragment

class ChannelCollectJob(private val notificationId: String, private val openUrl: String, private val fragment: HomeFragment) {
    suspend operator fun invoke() {
      val event = HomeNotificationEvent(NotificationIdEntry(notificationId), OpenUrlEntry(openUrl))
      fragment.analytics.logEvent(event, event.params)
    }
  }
