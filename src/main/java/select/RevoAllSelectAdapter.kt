package select

import app.revo.allselect.RevoListItem
import app.revo.models.ObtaRoDetailsModel
import com.xwray.groupie.GroupieAdapter

/**
 * The revolving-all select screen's statement lines, one RevoListItem per line.
 */
class RevoAllSelectAdapter : GroupieAdapter() {
    fun submitList(items: List<ObtaRoDetailsModel>) {
        update(items.map { RevoListItem(it) })
    }
}
