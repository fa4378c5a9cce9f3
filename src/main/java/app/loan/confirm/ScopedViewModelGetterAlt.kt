/*
 * Each invoke resolves an Analytics instance from the Koin scope of the given component and
 * forwards the stored qualifier and parameters.
 */
package app.loan.confirm

import android.content.ComponentCallbacks
import app.common2.Analytics
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

class ScopedViewModelGetterAlt(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any? {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any? {
        // No result is kept, so each call repeats the scope lookup.
        return componentCallbacks.getKoinScope().get(Analytics::class, qualifier, parameters)
    }
}
