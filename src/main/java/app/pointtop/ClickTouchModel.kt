package app.pointtop

import clicks.ItemListBase

/**
 * Holds the click and touch callbacks for a list row.
 */
class ClickTouchModel (
    val onClickListener: AccountActivityHelper,
    val onTouchListener: BaseScreen,
) : ItemListBase()
