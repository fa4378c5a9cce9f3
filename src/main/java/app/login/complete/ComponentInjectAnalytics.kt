/*
 * Resolves an Analytics instance from the Koin scope of the given component each time it is
 * invoked, forwarding the optional qualifier and parameters.
 */
package app.login.complete

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import app.common2.Analytics
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class ComponentInjectAnalytics(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Analytics {
    /**
     * Nothing is cached here, so every call asks the scope again.
     */
    override fun invoke(): Analytics =
        callbacks.getKoinScope().get(Analytics::class, qualifier, parameters)
}
