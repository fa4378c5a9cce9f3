package app.pup2

/**
 * The PUP top contents' click listener (PupClickListener, which holds the fragment), handed to the
 * contents items. Their clicks go through ClickHandler, which reads the fragment from it, so it
 * declares no member.
 */
interface ApplyAmountParam

/** The contents item's name for [ApplyAmountParam]. */
typealias OnPupContentsClickListener = ApplyAmountParam
