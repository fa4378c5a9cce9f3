/*
 * Groups the home screen's click and display callbacks into a single object that adapter items can
 * be given. It adds a settings object that the caller does not supply.
 */
package home.ui.adapter

import app.recommend.HomeFragmentListener
import app.recommend.ProductListType
import app.ui.adapter.ClickListeners
import app.benefit.ui.OnUtilityBenefitClickListener
import home.benefit.DefaultSettings
import home.summary.SummaryCallbacks

public class HomeClickListeners(
  public val onMenuClickListener: SummaryCallbacks,
  public val onUtilityRecommendClickListener: HomeFragmentListener,
  public val onUtilityRecommendDisplayListener: ProductListType,
  public val onAvailableAmountClickListener: OnAvailableAmountClickListener,
  public val onBenefitClickListener: OnUtilityBenefitClickListener,
  public val onBannerClickListener: OnBannerClickListener,
  public val onErrorClickListener: OnErrorClickListener,
) : ClickListeners() {
  /**
   * Created anew for every instance rather than passed in, so each listener set owns its own
   * settings.
   */
  public val defaultSettings: DefaultSettings = DefaultSettings()
}
