package app.flow2

import Z.l0_2
import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.a_2

/**
 * Resolves AuthRepository lazily through the scope tied to callbacks, so nothing is looked up
 * until invoke.
 */
class ViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: () -> Any?,
) : () -> AuthRepository {

    override fun invoke(): AuthRepository {
        // The scope is fetched on every call rather than cached here.
        val scope = l0_2.v(callbacks)
        // parameters is passed as a function, so it is evaluated only by the resolver.
        return scope.a(parameters, AuthRepository::class, qualifier)
    }
}
