package app.cards

import app.common2.Scope
import app.di.getScope
import kotlin.jvm.internal.Lambda

class ViewModelLazyFactory(
    @JvmField val callbacks: android.content.ComponentCallbacks,
    @JvmField val qualifier: app.model5.Qualifier?,
    @JvmField val parametersProducer: () -> Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call resolves a Scope instance from the component's scope with the given qualifier and
     * parameters.
     */
    override fun invoke(): Any? {
        val scope = callbacks.getScope()
        return scope.resolve(
            parametersProducer,
            Scope::class,
            qualifier
        )
    }
}
