/*
 * Single-callback contract for a benefit card tap that opens a link.
 */
package app.benefit.ui

/** A tap on a benefit card of the home utility area; url is the card's link. */
interface OnUtilityBenefitClickListener {
    fun openExternalLink(url: String)
}
