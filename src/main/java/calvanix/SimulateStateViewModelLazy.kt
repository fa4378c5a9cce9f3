/*
 * Resolves an Analytics instance from the Koin scope of the given component each time it is
 * called, passing the optional qualifier and parameters through.
 */
package calvanix

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier
import org.koin.core.scope.Scope

class SimulateStateViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
)
 : () -> Analytics {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics {
        // The scope is fetched on each call, not when the object is built.
        val source: Scope = callbacks.getKoinScope()
        return source.get(Analytics::class, qualifier, parameters)
    }
}
