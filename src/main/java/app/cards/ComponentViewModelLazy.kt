package app.cards

import app.common2.Analytics
import app.di.getScope
import kotlin.jvm.internal.Lambda

class ComponentViewModelLazy(
    @JvmField val callbacks: android.content.ComponentCallbacks,
    @JvmField val qualifier: app.model5.Qualifier?,
    @JvmField val parametersProducer: () -> Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call asks the component's scope again for an Analytics instance, using the given
     * qualifier and parameters.
     */
    override fun invoke(): Any? {
        val scope = callbacks.getScope()
        return scope.resolve(
            parametersProducer,
            Analytics::class,
            qualifier
        )
    }
}
