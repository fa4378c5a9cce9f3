/*
 * Both calls suspend, so they must run from a coroutine; the params map of logEvent may be null.
 */
package app.common2

import app.analytics.TrackingEvent
import kotlin.reflect.KClass

/**
 * Sends tracking events and screen views to the analytics backend (AnalyticsTracker logs them to
 * Firebase Analytics).
 */
interface Analytics {
    suspend fun logEvent(trackingEvent: TrackingEvent, params: Map<String, Any?>?)

    suspend fun logScreenView(destination: KClass<*>)
}
