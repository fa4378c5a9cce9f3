/*
 * Logs whatever tracking event it is given, with that event's own params, through the home
 * fragment's analytics.
 */
package app.home.flow

import app.analytics.TrackingEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

suspend fun SendHomeRequestAction(
    fragment: HomeFragment,
    request: TrackingEvent
) {
    fragment.analytics.logEvent(request, request.params)
}
