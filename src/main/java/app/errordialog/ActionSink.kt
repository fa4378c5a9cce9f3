/*
 * Single-method callback; being a fun interface, a Kotlin lambda with no parameters can be passed
 * wherever one is expected.
 */
package app.errordialog

/**
 * Answer to an error dialog that needs no value from it (the require-update error's dialog):
 * given to the error-dialog setup of a screen, run when the dialog's result arrives.
 */
fun interface ActionSink {
    fun onAction()
}
