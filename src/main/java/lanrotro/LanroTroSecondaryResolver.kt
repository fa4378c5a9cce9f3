/*
 * Resolves the Analytics instance from the given component's Koin scope each time it is invoked,
 * forwarding the optional qualifier and parameters to scope.get.
 */
package lanrotro

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class LanroTroSecondaryResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: app.model5.Qualifier?,
    private val parameters: ParametersDefinition?
) : kotlin.jvm.internal.Lambda<app.common2.Analytics>(0), () -> app.common2.Analytics {

    override fun invoke(): app.common2.Analytics {
    @OptIn(KoinInternalApi::class)
    val scope = callbacks.getKoinScope()
    return scope.get(parameters = parameters, clazz = app.common2.Analytics::class, qualifier = qualifier)
    }
}
