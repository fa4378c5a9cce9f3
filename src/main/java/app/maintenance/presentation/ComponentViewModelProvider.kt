/*
 * Lazily resolves an AuthRepository from the Koin scope of the given component callbacks, passing
 * the optional qualifier and parameter producer through. Each call to invoke performs a fresh
 * lookup in that scope.
 */
package app.maintenance.presentation

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ComponentViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?,) : () -> AuthRepository {
    override fun invoke(): AuthRepository {
        return callbacks.getKoinScope().get(clazz = AuthRepository::class, qualifier = qualifier, parameters = parameters,)
    }
}
