/*
 * Calls the wrapped action if present; a null action makes invocation a no-op.
 */
package app.login.complete

internal class NullableActionWrapper(private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
