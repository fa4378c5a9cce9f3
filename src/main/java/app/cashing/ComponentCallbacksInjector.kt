package app.cashing

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier
import injection.scopeOf

class ComponentCallbacksInjector(
    val owner: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> Any?)?
) : () -> Any? {
    /**
     * The repository is resolved lazily from the owner's scope at each call, not when this object
     * is built.
     */
    override fun invoke(): AuthRepository {
        val scope = owner.scopeOf()
        return scope.get(qualifier, parameters)
    }
}
