package app.cards

import clicks.ItemListBase

/**
 * Holds the statement click listener; it adds nothing to ItemListBase.
 */
class StatementController(private val onStatementItemClickListener: LoadPoint) : ItemListBase()
