/*
 * Looks up an Analytics instance in the given component's Koin scope on each call. It passes the
 * optional qualifier and parameter definition through unchanged.
 */
package app.confirm2

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class ConfirmStateInjector(
    val binder: ComponentCallbacks,
    val name: Qualifier?,
    val block: ParametersDefinition?
) : () -> Any? {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any? {
        // The scope is fetched again on every invocation.
        val scope = binder.getKoinScope()
        return scope.get(Analytics::class, name, block)
    }
}
