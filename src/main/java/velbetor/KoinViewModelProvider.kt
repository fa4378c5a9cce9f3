/*
 * Resolves an Analytics instance from the Koin scope of the given component callbacks. The
 * qualifier and the lazily built parameters are passed on each invoke.
 */
package velbetor

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import app.common2.Analytics

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

class KoinViewModelProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> ParametersHolder
) : () -> Analytics {
    /**
     * getKoinScope is Koin internal API, so the opt-in is required.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics {
        return componentCallbacks.getKoinScope().get(Analytics::class, qualifier, parameters)
    }
}
