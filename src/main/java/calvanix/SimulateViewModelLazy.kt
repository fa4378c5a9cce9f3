/*
 * Supplies an AuthRepository by looking it up in the component's Koin scope on every call, with
 * the optional qualifier and parameters passed through unchanged.
 */
package calvanix

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier
import org.koin.core.scope.Scope

class SimulateViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AuthRepository {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuthRepository {
        val source: Scope = callbacks.getKoinScope()
        // A missing definition makes Koin throw instead of returning null.
        return source.get(AuthRepository::class, qualifier, parameters)
    }
}
