package app.lanrotro.select

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier
import di.koinScope
import functions.ZeroArgFunction

internal class LanroTroSelectPresenterLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ZeroArgFunction?,
) : kotlin.jvm.internal.Lambda<Any?>(0), ZeroArgFunction {

    /**
     * Resolves AuthRepository from the Koin scope of callbacks on each call, with the given
     * qualifier and parameters.
     */
    override fun invoke(): Any? {
        val scope = koinScope(callbacks)
        return scope.get(parameters, AuthRepository::class, qualifier)
    }
}
