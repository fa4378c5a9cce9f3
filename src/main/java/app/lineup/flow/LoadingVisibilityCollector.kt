/*
 * Shows the loading view (View.VISIBLE, 0) when shouldShow is true, else hides it (View.GONE, 8).
 */
package app.lineup.flow

import jp.branovo.cr.cardsetting.ui.CardSettingFragment

suspend fun LoadingVisibilityCollector(
    store: CardSettingFragment,
    shouldShow: Boolean,
) {
    val viewBinding = store.binding!!
    viewBinding.viewLoading.visibility = if (shouldShow) 0 else 8
}
