/*
 * Each invoke resolves an AuthRepository from the Koin scope of the given component and passes the
 * stored qualifier and parameters.
 */
package app.loan.confirm

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

class ScopedViewModelGetter(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any? {
        // Nothing is cached here, so every call queries the scope again.
        return componentCallbacks.getKoinScope().get(AuthRepository::class, qualifier, parameters)
    }
}
