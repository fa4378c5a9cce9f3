/*
 * Chooses the TellaDor path by site code type: CardBrandLabels runs it with the cid, WebView runs
 * the web version, and any other type does nothing.
 */
package app.privaza.state

import jp.branovo.cr.core.utils.SiteCd.WebView
import kotlinx.coroutines.CoroutineScope
import app.common2.CardBrandLabels

internal suspend fun CoroutineScope.tellaDorAction(viewModel: TellaDorViewModel) {
    when (val siteCd = viewModel.tellaDorInfo.siteCd) {
        is CardBrandLabels -> {
            viewModel.runTellaDor(siteCd, viewModel.tellaDorInfo.cid)
        }

        is WebView -> {
            viewModel.runWebTellaDor()
        }

        else -> Unit
    }
}
