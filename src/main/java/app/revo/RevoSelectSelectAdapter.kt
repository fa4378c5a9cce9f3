package app.revo

import clicks.ItemListBase

/**
 * The listener is held here so items built for this list can share one click target.
 */
class RevoSelectSelectAdapter(val onRevoSelectSelectChangeStatementClickListener: FillInSetTarget) : ItemListBase()
