package interaction

/**
 * The common type of the interactions in this package (press, hover, focus, drag, swipe); it
 * declares no members, as none of them does.
 */
interface OnCardClickListener
