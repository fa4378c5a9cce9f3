/*
 * Logs the given loan banner URL event, with its own params, through the fragment's analytics.
 */
package app.home.flow

import app.analytics.LoanBannerUrlEvent
import jp.branovo.cr.top.top.home.ui.HomeFragment

class StreamCollectJob(private val fragment: HomeFragment, private val emitValue: LoanBannerUrlEvent) {
    suspend operator fun invoke() {
      fragment.analytics.logEvent(emitValue, emitValue.params)
    }
  }
