/*
 * Resolves an AuthRepository through Koin each time the object is invoked, as a function object
 * with no caching of its own.
 */
package app.push.ui

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class ComponentServiceProviderLazy(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    public override operator fun invoke(): Any? {
        // The scope is looked up on every call rather than once at construction.
        return componentCallbacks.getKoinScope().get<AuthRepository>(qualifier, parameters)
    }
}
