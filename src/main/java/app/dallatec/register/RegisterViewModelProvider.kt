package app.dallatec.register

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.koin.genericScope
import app.model5.Qualifier

/**
 * Lazily resolves AuthRepository from the component's Koin scope with the given qualifier and
 * parameters on each invoke.
 */
class RegisterViewModelProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any?,
) : () -> Any? {

    override fun invoke(): Any =
        componentCallbacks.genericScope.get(parameters, AuthRepository::class, qualifier)
}
