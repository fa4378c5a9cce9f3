/*
 * A GroupieAdapter that only carries a click listener and a touch listener.
 */
package app.pointtop

import com.xwray.groupie.GroupieAdapter

class ClickTouchModel (
    val onClickListener: AccountActivityHelper,
    val onTouchListener: BaseScreen,
) : GroupieAdapter()
