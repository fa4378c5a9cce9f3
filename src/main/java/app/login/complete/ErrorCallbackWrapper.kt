/*
 * Wraps a nullable error callback as a plain function that does nothing when the callback is null.
 */
package app.login.complete

import app.error2.ErrorEntity

internal class ErrorCallbackWrapper(private val callback: ((ErrorEntity) -> Unit)?) : (ErrorEntity) -> Unit {
    override fun invoke(error: ErrorEntity) {
        callback?.invoke(error)
    }
}
