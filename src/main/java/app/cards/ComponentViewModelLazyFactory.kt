/*
 * Zero-argument function that, each time it is invoked, looks up the Koin scope attached to the
 * given component callbacks and resolves an AuthRepository from it. It uses the stored qualifier
 * and the parameters producer cast to ParametersDefinition.
 */
package app.cards

import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import kotlin.jvm.internal.Lambda

class ComponentViewModelLazyFactory(
    @JvmField val callbacks: android.content.ComponentCallbacks,
    @JvmField val qualifier: app.model5.Qualifier?,
    @JvmField val parametersProducer: () -> Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        val scope = callbacks.getKoinScope()
        @Suppress("UNCHECKED_CAST")
        return scope.get(
            AuthRepository::class,
            qualifier,
            parametersProducer as org.koin.core.parameter.ParametersDefinition
        )
    }
}
