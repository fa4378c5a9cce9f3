package app.lanrotro.select

import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier
import di.koinScope
import functions.ZeroArgFunction

internal class LanroTroSelectNavigatorLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ZeroArgFunction?,
) : kotlin.jvm.internal.Lambda<Any?>(0), ZeroArgFunction {

    /**
     * Resolves Analytics from the Koin scope of callbacks on each call, with the given qualifier
     * and parameters.
     */
    override fun invoke(): Any? {
        val scope = koinScope(callbacks)
        return scope.get(parameters, Analytics::class, qualifier)
    }
}
