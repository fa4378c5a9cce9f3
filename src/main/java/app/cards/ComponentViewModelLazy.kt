/*
 * Zero-argument function that, each time it is invoked, finds the Koin scope of the given
 * component callbacks and resolves an Analytics instance from it. It passes the stored qualifier
 * and the parameters producer cast to Koin's ParametersDefinition type.
 */
package app.cards

import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import kotlin.jvm.internal.Lambda

class ComponentViewModelLazy(
    @JvmField val callbacks: android.content.ComponentCallbacks,
    @JvmField val qualifier: app.model5.Qualifier?,
    @JvmField val parametersProducer: () -> Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        val scope = callbacks.getKoinScope()
        @Suppress("UNCHECKED_CAST")
        return scope.get(
            Analytics::class,
            qualifier,
            parametersProducer as org.koin.core.parameter.ParametersDefinition
        )
    }
}
