/*
 * Resolves an AuthRepository from the Koin scope of the given component callbacks when invoked.
 * The qualifier and the optional parameter producer pass through unchanged, and the lookup happens
 * at each invoke rather than at construction.
 */
package app.torrivo

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

class TorriVoViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AuthRepository {
    override fun invoke(): AuthRepository {
        @OptIn(KoinInternalApi::class)
        val scope = callbacks.getKoinScope()
        return scope.get(AuthRepository::class, qualifier, parameters)
    }
}
