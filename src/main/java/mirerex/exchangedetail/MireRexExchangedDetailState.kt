/*
 * Screen state that starts in loading mode; isReady is true only when the screen is neither
 * loading nor showing an error.
 */
package mirerex.exchangedetail

import app.gift.link.MireRexExchangedDetail

data class MireRexExchangedDetailState(
    val model: MireRexExchangedDetail? = null,
    val isLoading: Boolean = true,// 交換済みギフト画面の表示時にloading状態とします
    val isVisibleError: Boolean = false,
) {
    val isReady: Boolean =
        !isLoading && !isVisibleError
}
