/*
 * Passes a browser launch event, with its own params, straight to the fragment's analytics
 * tracker.
 */
package app.info.ui

import app.analytics.BrowserLaunchEvent
import jp.branovo.cr.information.ui.InformationListFragment

/**
 * ブラウザ起動イベントを送信する。
 */
internal suspend fun InformationListFragment.collectInformationFlow(request: BrowserLaunchEvent) {
    analyticsTracker.logEvent(request, request.params)
}
