/*
 * Logs a screen view for StatementsItem's class through the item's injected object.
 */
package app.cards

import jp.branovo.cr.top.details.ui.StatementsItem

class StatementsItemRequester(
    private val item: StatementsItem,
) {
    suspend fun request() {
        item.injected.logScreenView(StatementsItem::class)
    }
}
