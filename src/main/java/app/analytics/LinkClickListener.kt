package app.analytics

/** The row listener of the loan select list; SelectFragmentListener implements it. Nothing calls a member of it. */
interface LinkClickListener
