/*
 * initialize takes a Context; logEvent takes a nullable one, so an event may arrive without one.
 */
package handlers

import android.content.Context

/**
 * Where the account-opening page's analytics events go (set through
 * OpenAccountSettings.setRemoteLogHandler; app.cache.AnalyticsLogger is the SDK's own): the event
 * name and its parameters, null when the page sent none.
 */
interface AnalyticsTracker {
    fun initialize(c: Context)

    fun logEvent(context: Context?, name: String?, params: Map<String, Any?>?)
}
