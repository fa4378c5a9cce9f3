/*
 * A fun interface whose link is non-null, unlike BrowserLinkListener's nullable one.
 */
package dialoglistener

/** Opens the maintenance dialog's link after its positive button (app.di2.DispatchLambda, kind 19). */
fun interface MaintenanceLinkListener {
    fun onOpenLink(link: String)
}
