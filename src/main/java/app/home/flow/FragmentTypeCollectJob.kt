/*
 * Records a screen view for the home fragment class through its analytics.
 */
package app.home.flow

import jp.branovo.cr.top.top.home.ui.HomeFragment

class FragmentTypeCollectJob(private val fragment: HomeFragment) {
    suspend operator fun invoke() {
      fragment.analytics.logScreenView(HomeFragment::class)
    }
  }
