/*
 * Looks up an Analytics instance in the Koin scope of the given ComponentCallbacks, using the
 * optional qualifier and parameter definition. Each invoke repeats the lookup, and nothing is
 * cached here.
 */
package app.lanrotro.select

import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

internal class LanroTroSelectNavigatorLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        val scope = callbacks.getKoinScope()
        return scope.get(Analytics::class, qualifier, parameters)
    }
}
