/*
 * Resolves Analytics from the Koin scope of the given component, applying the optional qualifier
 * and parameters. The lookup runs on each invoke, not when the provider is built.
 */
package app.tutorial.ui

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ComponentViewModelProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Analytics {

    override fun invoke(): Analytics {
        val scope = componentCallbacks.getKoinScope()
        return scope.get(Analytics::class, qualifier, parameters)
    }
}
