/*
 * Resolves AuthRepository from the component's Koin scope on every invocation, passing the
 * optional qualifier and parameter definition straight through.
 */
package lanrotro

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class LanroTroStateResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: app.model5.Qualifier?,
    private val parameters: ParametersDefinition?
) : kotlin.jvm.internal.Lambda<app.common2.AuthRepository>(0), () -> app.common2.AuthRepository {

    override fun invoke(): app.common2.AuthRepository {
    @OptIn(KoinInternalApi::class)
    val scope = callbacks.getKoinScope()
    // No instance is kept here. Whether calls share one AuthRepository depends on how Koin defines
    // it.
    return scope.get(parameters = parameters, clazz = app.common2.AuthRepository::class, qualifier = qualifier)
    }
}
