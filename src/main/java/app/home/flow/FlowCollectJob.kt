/*
 * Logs the given banner URL event with its own params through the fragment's analytics.
 */
package app.home.flow

import app.analytics.BannerUrlEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

class FlowCollectJob(val fragment: HomeFragment, val event: BannerUrlEvent) {
    suspend operator fun invoke() {
      fragment.analytics.logEvent(event, event.params)
    }
  }
