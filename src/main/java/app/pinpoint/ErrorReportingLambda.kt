/*
 * A single-argument callback whose behaviour is fixed by an integer type, with one shared instance
 * for each type.
 */
package app.pinpoint

import app.error2.ErrorEntity
import app.logging.Logger

class ErrorReportingLambda(private val type: Int) : (Any) -> Unit {
    override operator fun invoke(value: Any) {
        when (type) {
            // Type 0 only casts, so its argument must be Unit, or the cast throws.
            0 -> value as Unit
            else -> Logger.d(value as ErrorEntity)
        }
    }

    companion object {
        @JvmField
        val UNIT_INSTANCE = ErrorReportingLambda(0)
        @JvmField
        val REPORT_INSTANCE = ErrorReportingLambda(1)
    }
}
