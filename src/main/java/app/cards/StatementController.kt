package app.cards

import com.xwray.groupie.GroupieAdapter

/**
 * Holds the statement click listener; it adds nothing to GroupieAdapter.
 */
class StatementController(private val onStatementItemClickListener: DetailsCallback) : GroupieAdapter()
