/*
 * Gathers five section states into one value that the home utility screen renders. defaultState
 * builds every section from its no-argument constructor.
 */
package app.vallerel

data class HomeUtilityViewState(
    // - 上部メニュー
    val menuViewState: HomeUtilityMenuViewState,
    // - カード利用可能額
    val availableAmountViewState: HomeUtilityAvailableAmountViewState,
    // - 特典
    val benefitViewState: HomeUtilityBenefitViewState,
    // - お役立ちバナー
    val bannerViewState: HomeUtilityBannerViewState,
    // - お知らせ
    val remindViewState: HomeUtilityRemindViewState
) {
    companion object {
        /**
         * Returns a new instance on each call, with every section at its defaults and no data
         * loaded.
         */
        fun defaultState(): HomeUtilityViewState {
            return HomeUtilityViewState(
                menuViewState = HomeUtilityMenuViewState(),
                availableAmountViewState = HomeUtilityAvailableAmountViewState(),
                benefitViewState = HomeUtilityBenefitViewState(),
                bannerViewState = HomeUtilityBannerViewState(),
                remindViewState = HomeUtilityRemindViewState(),
            )
        }
    }
}
