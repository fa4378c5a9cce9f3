@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.login

import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

/**
 * Lazily resolves [Analytics] from the dependency scope of a component.
 *
 * @param callbacks Component whose scope is used
 * @param qualifier Optional qualifier for named service resolution
 * @param parameters Optional parameter provider for the injection
 */
class ComponentKoinLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    override fun invoke(): Any? {
        // The scope is looked up on every call, so caching belongs to whatever lazy wrapper holds
        // this.
        val scope = callbacks.getKoinScope()
        // The null qualifier picks the default Analytics definition.
        return scope.get<Analytics>(Analytics::class, qualifier, parameters)
    }
}
