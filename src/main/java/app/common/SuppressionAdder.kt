/*
 * Attaches exception to cause as suppressed through reflection, and does nothing when the method
 * was not found.
 */
package app.common

open class SuppressionAdder {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableSuppression.addSuppressedMethod?.invoke(cause, exception)
    }
}
