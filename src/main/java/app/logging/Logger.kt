/*
 * A thin wrapper over Timber that fixes the priority in each method: d and debug log at debug, i
 * and log(String) at info, log(Throwable) at warning, and report and error at error. Callers
 * choose the severity by choosing the method.
 */
package app.logging

import timber.log.Timber

/**
 * The app's logger. Writes through Timber, so what is kept depends on the trees planted
 * (CrashlyticsLogger forwards warnings and errors to Crashlytics).
 */
object Logger {
    fun d(throwable: Throwable) {
        Timber.d(throwable)
    }

    /**
     * Accepts any value; a null is logged as the text "null" through Kotlin's nullable toString.
     */
    fun d(message: Any?) {
        Timber.d(message.toString())
    }

    fun debug(message: String) {
        Timber.d(message)
    }

    fun i(message: String) {
        Timber.i(message)
    }

    fun log(message: String) {
        Timber.i(message)
    }

    /** A failure that was handled (shown to the user) but is worth a record. */
    fun log(throwable: Throwable) {
        Timber.w(throwable)
    }

    /** A failure that ends a user's step, recorded as an error. */
    fun report(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun error(throwable: Throwable) {
        Timber.e(throwable)
    }
}
