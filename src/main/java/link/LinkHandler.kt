/*
 * A fun interface, so any lambda that takes the URL string can serve.
 */
package link

/** Opens the URL that a dialog's action button carries (app.di2.DispatchLambda, kind 15). */
fun interface LinkHandler {
    fun open(url: String)
}
