package app.cashing

import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier
import injection.scopeOf

class ComponentCallbacksInjectorAlt(
    val owner: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: (() -> Any?)?
) : () -> Any? {

    /**
     * Resolved from the owner's scope on each call; qualifier and parameters may be null.
     */
    override fun invoke(): Analytics {
        val scope = owner.scopeOf()
        return scope.get(qualifier, parameters)
    }
}
