/*
 * A fun interface, so a plain no-argument lambda can stand for it.
 */
package dialogaction

/** Runs when a dialog sends its result (app.di2.DispatchLambda, kind 16). */
fun interface DialogResultAction {
    operator fun invoke()
}
