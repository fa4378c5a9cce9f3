/*
 * Acts as a one-argument callback chosen by kind. Kind 0, used by unitHandler, ignores its input.
 * Any other kind, as in eventHandler, casts the input to ErrorEntity and logs it.
 */
package app.passcode2

import app.error2.ErrorEntity
import app.logging.Logger

class EventConsumer(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {}
            else -> {
                val error = it as ErrorEntity
                Logger.d(error)
            }
        }
    }

    companion object {
        val unitHandler = EventConsumer(0)
        val eventHandler = EventConsumer(1)
    }
}
