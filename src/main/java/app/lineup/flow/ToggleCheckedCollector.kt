/*
 * Mirrors shouldChecked onto the first switch; the binding must be non-null.
 */
package app.lineup.flow

import jp.branovo.cr.cardsetting.ui.CardSettingFragment

suspend fun ToggleCheckedCollector(
    store: CardSettingFragment,
    shouldChecked: Boolean,
) {
    val viewBinding = store.binding!!
    viewBinding.firstSwitch.isChecked = shouldChecked
}
