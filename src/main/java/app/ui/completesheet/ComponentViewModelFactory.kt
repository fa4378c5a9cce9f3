/*
 * Fetches an `Analytics` instance from the Koin scope of the given component, using the optional
 * qualifier and parameters built on demand by the provider.
 */
package app.ui.completesheet

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier
import app.common2.Analytics
import org.koin.core.annotation.KoinInternalApi

internal class ComponentViewModelFactory(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parametersProvider: () -> ParametersHolder
) : () -> Any? {
    /**
     * Opt-in is required because `getKoinScope` is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = componentCallbacks.getKoinScope().get(parameters = parametersProvider, clazz = Analytics::class, qualifier = qualifier)
}
