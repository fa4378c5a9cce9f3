package app.revo

import com.xwray.groupie.GroupieAdapter
import jp.branovo.cr.revo.select.select.model.RevoSelectSelectDetailsModel

/**
 * The listener is held here so items built for this list can share one click target.
 */
class RevoSelectSelectAdapter(val onRevoSelectSelectChangeStatementClickListener: FillInSetTarget) : GroupieAdapter() {
    /** One row per statement, each tapping through to the listener. */
    fun submitList(details: List<RevoSelectSelectDetailsModel>) {
        update(details.map { RevoSelectSelectItem(it, onRevoSelectSelectChangeStatementClickListener) })
    }
}
