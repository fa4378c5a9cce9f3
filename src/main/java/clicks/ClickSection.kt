/*
 * Lets a list show one optional group that is swapped by assigning it.
 */
package clicks

import com.xwray.groupie.Group
import com.xwray.groupie.Section

/**
 * A section that shows at most one group: setting value replaces what it showed, and null empties
 * it.
 */
class ClickSection : Section() {
    var value: Group? = null
        set(value) {
            field = value
            // Groupie's update diffs against the previous group, so the adapter only gets the
            // changes.
            update(listOfNotNull(value))
        }
}
