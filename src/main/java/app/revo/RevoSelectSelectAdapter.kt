package app.revo

import com.xwray.groupie.GroupieAdapter

/**
 * The listener is held here so items built for this list can share one click target.
 */
class RevoSelectSelectAdapter(val onRevoSelectSelectChangeStatementClickListener: FillInSetTarget) : GroupieAdapter()
