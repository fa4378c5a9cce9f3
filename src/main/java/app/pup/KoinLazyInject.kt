/*
 * Looks up AuthRepository in the Koin scope of componentCallbacks, passing qualifier and
 * parameters, anew on every invoke. Nothing is cached in this class, so each call goes back to the
 * scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.pup

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import android.content.ComponentCallbacks
import app.common2.AuthRepository

class KoinLazyInject(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {
    override fun invoke(): Any? = componentCallbacks.getKoinScope().get<Any?>(AuthRepository::class, qualifier, parameters)
}
