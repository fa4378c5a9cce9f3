/*
 * A fun interface whose link is nullable, so every implementation must handle null.
 */
package dialoglistener

/** Opens the dialog's browser link, if any, after its positive button (app.di2.DispatchLambda, kind 22). */
fun interface BrowserLinkListener {
    fun onOpenLink(link: String?)
}
