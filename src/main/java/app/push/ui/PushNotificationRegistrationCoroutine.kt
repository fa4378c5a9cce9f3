package app.push.ui

import jp.branovo.cr.login.pushnotification.ui.PushNotificationFragment
import app.analytics.TrackingEvent

// Logs the given event together with its own parameters.
public suspend fun PushNotificationRegistrationCoroutine(fragment: PushNotificationFragment, trackingEvent: TrackingEvent) {
    // The event supplies both the event itself and its parameter map.
    fragment.analytics.logEvent(trackingEvent, trackingEvent.params)
}
