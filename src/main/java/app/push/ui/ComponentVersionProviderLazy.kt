/*
 * Resolves Analytics from the component's Koin scope on every invocation, forwarding the stored
 * qualifier and parameters, and caches nothing between calls.
 */
package app.push.ui

import android.content.ComponentCallbacks
import app.common2.Analytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class ComponentVersionProviderLazy(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    public override operator fun invoke(): Any? {
        // The result is typed Any?, so callers must cast it back to Analytics.
        return componentCallbacks.getKoinScope().get<Analytics>(qualifier, parameters)
    }
}
