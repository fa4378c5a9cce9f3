/*
 * Attaches one throwable to another as suppressed: below API 19 it defers to the parent class,
 * otherwise to Throwable.addSuppressed.
 */
package app.compat

import app.common.SuppressionAdder

class SuppressionCompat : SuppressionAdder() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val v: Int? = android.os.Build.VERSION.SDK_INT
        if (v != null && v < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
