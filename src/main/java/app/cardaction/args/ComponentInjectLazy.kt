/*
 * Resolves Analytics from the Koin scope of the given component callbacks each time it is invoked,
 * passing the optional qualifier and parameters along. Nothing is cached here.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.cardaction.args

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier

class ComponentInjectLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Analytics {
    override fun invoke(): Analytics {
        val scope = callbacks.getKoinScope()
        val clazz = Analytics::class
        val value = scope.get<Analytics>(clazz, qualifier, parameters)
        return value
    }
}
