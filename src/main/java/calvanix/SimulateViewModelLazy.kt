package calvanix

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import component.getScope
import app.model5.Qualifier
import scope.Scope

/**
 * Resolves AuthRepository from the callbacks' scope on each call, so it is meant for use inside a
 * lazy delegate.
 */
class SimulateViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> AuthRepository {
    override fun invoke(): AuthRepository {
        val source: Scope = callbacks.getScope()
        return source.get(parameters, AuthRepository::class, qualifier)
    }
}
