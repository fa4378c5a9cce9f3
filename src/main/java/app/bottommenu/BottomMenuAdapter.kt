/*
 * Fills a Groupie list with one BottomMenuItem per menu, in array order, each reporting taps
 * through onItemClickListener.
 */
package app.bottommenu

import com.xwray.groupie.GroupieAdapter
import jp.branovo.cr.views.bottommenu.BottomMenu

class BottomMenuAdapter(
    menus: Array<BottomMenu>,
    val onItemClickListener: (BottomMenu) -> Unit
) : GroupieAdapter() {
    init {
        update(menus.map { BottomMenuItem(this, it) })
    }
}
