package app.pup2

import android.content.ComponentCallbacks
import app.common2.Analytics
import app.di.koinScopeOf
import app.model5.Qualifier

/**
 * Resolves Analytics lazily from the Koin scope of the callbacks, using the optional qualifier and
 * parameters.
 */
class RepositoryLazyGetter(
    private val callbacks: ComponentCallbacks,
    private val name: Qualifier?,
    private val parameters: (() -> Any)?
) : Function0<Any> {

    override fun invoke(): Any {
        return callbacks.koinScopeOf().get(parameters, Analytics::class, name)
    }
}
