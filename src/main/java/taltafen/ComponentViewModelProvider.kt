/*
 * Resolves an AuthRepository from the Koin scope of the given ComponentCallbacks each time it is
 * invoked, passing the optional qualifier and parameter producer to scope.get.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package taltafen

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import kotlin.jvm.internal.Lambda
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class ComponentViewModelProvider(
    @JvmField val globalScope: ComponentCallbacks,
    @JvmField val qualifier: Qualifier?,
    @JvmField val parameters: Function0<Any?>?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // The scope is looked up at call time, not at construction.
        val scope = globalScope.getKoinScope()
        val viewModelClass = AuthRepository::class
        val qualifier = this.qualifier
        return scope.get<AuthRepository>(viewModelClass, qualifier, parameters as ParametersDefinition?)
    }
}
