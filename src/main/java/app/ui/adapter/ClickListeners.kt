package app.ui.adapter

import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

/** The adapter of the home's utility list, on which the list's listeners are held. */
open class ClickListeners : GroupieAdapter() {

    /** Shows items in place of the current list. */
    fun submitItems(items: List<Group>) = update(items)
}
