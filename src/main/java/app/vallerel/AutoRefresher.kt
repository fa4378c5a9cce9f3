/*
 * Keeps a single coroutine scope that can be cancelled and then reopened. restart returns the
 * current scope while it is active and otherwise replaces it, so code that launches through
 * restart never uses a dead scope.
 */
package app.vallerel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive

/**
 * The scope that the home screen's periodic updates run in. The fragment cancels it when it stops;
 * [restart] opens a new one when the screen refreshes again.
 */
class AutoRefresher {
    var scope: CoroutineScope = newScope()
        private set

    /** The current scope, or a new one when the last was cancelled. */
    fun restart(): CoroutineScope {
        if (!scope.isActive) scope = newScope()
        return scope
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main.immediate runs a
     * launch at once when the caller is already on the main thread.
     */
    private fun newScope() = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}
