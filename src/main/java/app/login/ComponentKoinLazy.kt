package app.login

import android.content.ComponentCallbacks
import dependencies.InjectedService
import di.getKoinScope
import injection.DependencyQualifier

/**
 * Lazily resolves [InjectedService] from the dependency scope of a component.
 *
 * @param callbacks Component whose scope is used
 * @param qualifier Optional qualifier for named service resolution
 * @param parameters Optional parameter provider for the injection
 */
class ComponentKoinLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: DependencyQualifier?,
    private val parameters: (() -> Any?)?
) : () -> Any? {

    override fun invoke(): Any? {
        // The scope is looked up on every call, so caching belongs to whatever lazy wrapper holds
        // this.
        val scope = getKoinScope(callbacks)
        // The null qualifier picks the default InjectedService definition.
        return scope.resolve(parameters, InjectedService::class, qualifier)
    }
}
