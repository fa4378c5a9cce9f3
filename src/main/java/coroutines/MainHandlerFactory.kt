/*
 * Builds a Handler for a looper, preferring an asynchronous one reached through reflection. It
 * also wraps a main-looper Handler into the MainHandler dispatcher when the file is initialized.
 * Any failure while doing this leaves MainHandler null instead of throwing.
 */
package coroutines

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@JvmField
val defaultValue: Int = 0

/**
 * Dispatcher bound to the main looper, or null when it cannot be created.
 */
val MainHandler: HandlerDispatcher? =
    runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

fun createHandler(looper: Looper): Handler {
    // On API 28 and later, the static createAsync(Looper) is looked up by reflection, and any
    // reflection error goes to the caller.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
    // Below API 28, this tries the (Looper, Callback, boolean) constructor with async set to true.
    // Only NoSuchMethodException falls through.
    try {
        return Handler::class.java
            .getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType!!
            )
            .newInstance(looper, null, true)
    } catch (ignored: NoSuchMethodException) {
        // Fall back to the public constructor.
    }

    // The plain constructor gives an ordinary, non-async Handler.
    return Handler(looper)
}
