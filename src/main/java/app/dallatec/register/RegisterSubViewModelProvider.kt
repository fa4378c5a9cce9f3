package app.dallatec.register

import android.content.ComponentCallbacks
import app.common2.Analytics
import app.koin.genericScope
import app.model5.Qualifier

/**
 * Lazily resolves Analytics from the component's Koin scope with the given qualifier and
 * parameters on each invoke.
 */
class RegisterSubViewModelProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any?,
) : () -> Any? {

    override fun invoke(): Any =
        componentCallbacks.genericScope.get(parameters, Analytics::class, qualifier)
}
