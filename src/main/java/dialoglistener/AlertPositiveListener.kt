/*
 * A fun interface, so callers can pass a plain lambda for onPositive.
 */
package dialoglistener

/** Answers an alert dialog's positive button (app.di2.DispatchLambda, kind 17). */
fun interface AlertPositiveListener {
    fun onPositive()
}
