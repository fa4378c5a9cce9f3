/*
 * Looks up the Analytics instance in the Koin scope of the given component on every call, with the
 * optional qualifier and parameter supplier, and returns it typed as Any.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.pup2

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier

class RepositoryLazyGetter(
    private val callbacks: ComponentCallbacks,
    private val name: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {

    override fun invoke(): Any {
        return callbacks.getKoinScope().get(Analytics::class, name, parameters)
    }
}
