package app.cards

import app.common2.AuthRepository
import app.di.getScope
import kotlin.jvm.internal.Lambda

class ComponentViewModelLazyFactory(
    @JvmField val callbacks: android.content.ComponentCallbacks,
    @JvmField val qualifier: app.model5.Qualifier?,
    @JvmField val parametersProducer: () -> Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call resolves an AuthRepository from the component's scope with the given qualifier and
     * parameters.
     */
    override fun invoke(): Any? {
        val scope = callbacks.getScope()
        return scope.resolve(
            parametersProducer,
            AuthRepository::class,
            qualifier
        )
    }
}
