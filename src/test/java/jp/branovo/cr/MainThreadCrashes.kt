/*
 * Swaps the calling thread's uncaught-exception handler for one that collects throwables while
 * block runs, and restores the previous handler in finally, even when block itself throws.
 */
package jp.branovo.cr

/**
 * Runs [block] with the main thread's uncaught exceptions collected (a click handler's coroutine
 * that throws ends there; a phone would close the app), and gives them.
 */
fun crashesDuring(block: () -> Unit): List<Throwable> {
    val crashes = ArrayList<Throwable>()
    val thread = Thread.currentThread()
    val handler = thread.uncaughtExceptionHandler
    thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
    try {
        block()
    } finally {
        thread.uncaughtExceptionHandler = handler
    }
    return crashes
}
