/*
 * Fun interface, so a Kotlin lambda with no parameters and a Unit result converts to it at the
 * call site.
 */
package app.errordialog

/**
 * Answer to an error dialog that needs no value from it (the unauthorized error's dialog):
 * given to the error-dialog setup of a screen, run when the dialog's result arrives.
 * It shares [onAction] with [ActionSink], so one object can serve both.
 */
fun interface CardSelectListener {
    fun onAction()
}
