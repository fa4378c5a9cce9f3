/*
 * Groupie adapter that carries the callback run when a sort entry is clicked.
 */
package app.ui.state

import com.xwray.groupie.GroupieAdapter
import jp.branovo.cr.common.ui.DetailsSortMenu

class DetailsSortMenuController(val onDetailsSortMenuClickListener: (DetailsSortMenu) -> Unit) : GroupieAdapter()
