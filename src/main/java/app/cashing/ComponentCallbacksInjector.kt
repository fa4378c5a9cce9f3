/*
 * Looks up an AuthRepository in the Koin scope of a ComponentCallbacks owner when invoked, passing
 * the optional qualifier and parameters. It repeats the scope lookup on each call.
 */
package app.cashing

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

class ComponentCallbacksInjector(
    val owner: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AuthRepository {
        val scope = owner.getKoinScope()
        return scope.get(qualifier, parameters)
    }
}
