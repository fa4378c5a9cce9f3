/*
 * A fun interface, so a no-argument lambda can serve as the handler.
 */
package dialoglistener

/** Answers an error dialog's positive button (app.di2.DispatchLambda, kind 18). */
fun interface ErrorPositiveListener {
    fun onPositive()
}
