/*
 * A Timber tree that sends only warnings, errors and asserts to Crashlytics as log lines, and
 * records any attached throwable as a non-fatal exception.
 */
package app.logging2

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsLogger : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        when (priority) {
            // Verbose, debug and info priorities match no branch and are dropped.
            Log.WARN, Log.ERROR, Log.ASSERT -> {
                FirebaseCrashlytics.getInstance().log("$tag $message")
                throwable?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }
    }
}
