/*
 * On each invocation, resolves an Analytics instance from the Koin scope of the given component.
 * The optional qualifier and parameters are forwarded unchanged, and getKoinScope needs the
 * internal-API opt-in.
 */
package app.revo

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class SecondaryViewModelInjectLazy (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any =
        callbacks.getKoinScope().get(Analytics::class, qualifier, parameters)
}
