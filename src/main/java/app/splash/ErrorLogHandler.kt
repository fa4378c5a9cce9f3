/*
 * Passes each received error entity to Logger.d and does nothing else.
 */
package app.splash

import app.error2.ErrorEntity
import app.logging.Logger

private object ErrorLogHandler : (ErrorEntity) -> Unit {
    override fun invoke(it: ErrorEntity) {
        Logger.d(it)
    }
}
