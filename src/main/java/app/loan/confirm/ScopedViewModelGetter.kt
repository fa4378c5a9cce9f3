package app.loan.confirm

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier
import di.getKoinScope

/**
 * Each invoke looks the AuthRepository up again in the component's Koin scope, using the given
 * qualifier and parameters.
 */
class ScopedViewModelGetter(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any??
) : () -> Any? {

    override fun invoke(): Any? {
        return componentCallbacks.getKoinScope().get(parameters, AuthRepository::class, qualifier)
    }
}
