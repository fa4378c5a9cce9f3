/*
 * Resolves an Analytics instance from the Koin scope of the given component on every invoke,
 * passing the optional qualifier and parameters through.
 */
package app.dallatec.register

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

class RegisterSubViewModelProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {

    /**
     * getKoinScope is marked internal in Koin, which is why the opt-in is needed. Nothing is
     * cached here, so each invoke performs a new lookup.
     */
    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any =
        componentCallbacks.getKoinScope().get(Analytics::class, qualifier, parameters)
}
