package app.common2

import app.analytics.TrackingEvent

/**
 * Logs [event] with its own parameters: the one-argument form of [Analytics.logEvent] that the
 * view models call as `logEvent(event = ...)`.
 */
suspend fun Analytics.logEvent(event: TrackingEvent) = logEvent(event, event.params)
