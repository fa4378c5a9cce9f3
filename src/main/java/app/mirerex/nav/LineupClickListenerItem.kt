/*
 * A Groupie adapter that wraps each gift model in a MireRexLineupItem sharing one handler.
 * submitList replaces the content through update, which diffs the new rows against the current
 * ones.
 */
package app.mirerex.nav

import com.xwray.groupie.GroupieAdapter
import jp.branovo.cr.gift.lineup.model.RenewalMireRexItemModel

/**
 * The gift lineup's list: one row per gift, each handing its gift to [handler] when tapped.
 */
class LineupClickListenerItem(
    val handler: (RenewalMireRexItemModel) -> Unit
) : GroupieAdapter() {

    fun submitList(items: List<RenewalMireRexItemModel>) {
        update(items.map { MireRexLineupItem(it, handler) })
    }
}
