/*
 * Lazily resolves an Analytics instance from the Koin scope tied to the given ComponentCallbacks,
 * asking the scope again with the stored qualifier and parameters on each invoke.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.mirerex.nav

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import app.common2.Analytics

internal class ComponentInjectLazy(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {
    override fun invoke(): Any? = componentCallbacks.getKoinScope().get<Any?>(Analytics::class, qualifier, parameters)
}
