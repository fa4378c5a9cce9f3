package app.dallatec.agreement

import android.content.ComponentCallbacks
import injection.ComponentScopes
import qualifiers.DependencyQualifier
import shared.RakuPayRepository

/**
 * Resolves RakuPayRepository lazily from the scope of the given callbacks, with an optional
 * qualifier and parameters.
 */
class SharedResolverSecond(
    val callbacks: ComponentCallbacks,
    val qualifier: DependencyQualifier?,
    val parameters: (() -> Any?)?,
) : () -> Any? {

    override fun invoke(): Any? {
        val scope = ComponentScopes.scopeOf(callbacks)
        val type = RakuPayRepository::class
        val qualifier = this.qualifier
        return scope.resolve(parameters, type, qualifier)
    }

}
