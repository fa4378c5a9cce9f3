package app.pup2

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.di.koinScopeOf
import app.model5.Qualifier

/**
 * Resolves AuthRepository lazily from the Koin scope of the callbacks, using the optional
 * qualifier and parameters.
 */
class ComponentCallbacksLazyGetter(
    private val callbacks: ComponentCallbacks,
    private val name: Qualifier?,
    private val parameters: (() -> Any)?
) : Function0<Any> {

    override fun invoke(): Any {
        return callbacks.koinScopeOf().get(parameters, AuthRepository::class, name)
    }
}
