/*
 * Looks up an AuthRepository in the Koin scope of the given ComponentCallbacks on every invoke,
 * forwarding the optional qualifier and parameter supplier; as a Function0 it can back a lazy
 * delegate so the lookup waits until first use.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.privaza.actions

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

internal class ComponentCallbacksLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AuthRepository> {
    override operator fun invoke(): AuthRepository {
        return callbacks.getKoinScope().get(
            parameters = parameters,
            clazz = AuthRepository::class,
            qualifier = qualifier
        )
    }
}
