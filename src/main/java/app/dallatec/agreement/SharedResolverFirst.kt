package app.dallatec.agreement

import android.content.ComponentCallbacks
import injection.ComponentScopes
import qualifiers.DependencyQualifier
import shared.BrowserLauncher

/**
 * Resolves BrowserLauncher lazily from the scope of the given callbacks, with an optional
 * qualifier and parameters.
 */
class SharedResolverFirst(
    val callbacks: ComponentCallbacks,
    val qualifier: DependencyQualifier?,
    val parameters: (() -> Any?)?,
) : () -> Any? {

    override fun invoke(): Any? {
        val scope = ComponentScopes.scopeOf(callbacks)
        val type = BrowserLauncher::class
        val qualifier = this.qualifier
        return scope.resolve(parameters, type, qualifier)
    }

}
