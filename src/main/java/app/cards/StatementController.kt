package app.cards

import com.xwray.groupie.GroupieAdapter

/**
 * Holds the statement click listener; it adds nothing to GroupieAdapter.
 */
class StatementController(val listener: DetailsCallback) : GroupieAdapter()
