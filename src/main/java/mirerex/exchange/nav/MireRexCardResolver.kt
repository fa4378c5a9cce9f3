/*
 * Resolves AuthRepository from the component's Koin scope each time it is invoked, forwarding the
 * optional qualifier and parameters unchanged.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package mirerex.exchange.nav

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition

class MireRexCardResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: app.model5.Qualifier?,
    private val parameters: ParametersDefinition?
) : kotlin.jvm.internal.Lambda<app.common2.AuthRepository>(0), () -> app.common2.AuthRepository {

    override fun invoke(): app.common2.AuthRepository {
    // The scope is fetched from callbacks on every call rather than held in a field. Whether a
    // shared repository comes back depends on its Koin definition.
    val scope = callbacks.getKoinScope()
    return scope.get(parameters = parameters, clazz = app.common2.AuthRepository::class, qualifier = qualifier)
    }
}
