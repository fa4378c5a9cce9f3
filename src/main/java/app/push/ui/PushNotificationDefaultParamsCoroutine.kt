package app.push.ui

import jp.branovo.cr.login.pushnotification.ui.PushNotificationFragment
import app.analytics.EventCode26

// Logs the fixed event without parameters.
public suspend fun PushNotificationDefaultParamsCoroutine(fragment: PushNotificationFragment) {
    // An empty map is passed, so this event is logged with no parameters.
    fragment.analytics.logEvent(EventCode26(), emptyMap())
}
