package app.cards

import app.common2.AppPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.internal.Lambda

class ViewModelLazyFactory(
    @JvmField val callbacks: android.content.ComponentCallbacks,
    @JvmField val qualifier: app.model5.Qualifier?,
    @JvmField val parametersProducer: () -> ParametersHolder,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each call resolves an AppPreferences instance from the component's scope with the given qualifier and
     * parameters.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        val scope = callbacks.getKoinScope()
        return scope.get(
            AppPreferences::class,
            qualifier,
            parametersProducer
        )
    }
}
