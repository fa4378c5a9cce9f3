/*
 * Resolves an Analytics instance from the Koin scope of the given component callbacks when
 * invoked. The qualifier and the optional parameter producer pass through, and each invoke
 * performs the lookup again.
 */
package app.torrivo

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

class TorriVoSessionLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Analytics {
    override fun invoke(): Analytics {
        @OptIn(KoinInternalApi::class)
        val scope = callbacks.getKoinScope()
        return scope.get(Analytics::class, qualifier, parameters)
    }
}
