package home.ui.adapter

/**
 * The listener of the available-amount row (NicosAvailableAmountItem); its clicks reach the home
 * screen through the object given here, so the type itself declares no members.
 */
interface OnAvailableAmountClickListener
