package home.summary

/**
 * The listener of the home menu grid (SummaryListItem); its cells reach the home screen through
 * the object given here, so the type itself declares no members.
 */
interface SummaryCallbacks
