/*
 * Display state for the banner section: an optional recommended banner and banner list, plus
 * loading and error flags.
 */
package app.vallerel

import app.benefit.BannerModel

data class HomeUtilityBannerViewState(
    val visibleRecommendBanner: BannerModel? = null,
    val bannerModels: List<BannerModel>? = null,
    val isLoading: Boolean = false,
    val isVisibleError: Boolean = false
) {
    companion object
}
