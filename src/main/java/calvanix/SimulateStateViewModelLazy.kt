package calvanix

import android.content.ComponentCallbacks
import app.common2.Analytics
import component.getScope
import app.model5.Qualifier
import scope.Scope

/**
 * Resolves Analytics from the callbacks' scope on each call, with an optional qualifier and
 * parameters.
 */
class SimulateStateViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
)
 : () -> Analytics {
    override fun invoke(): Analytics {
        val source: Scope = callbacks.getScope()
        return source.get(parameters, Analytics::class, qualifier)
    }
}
