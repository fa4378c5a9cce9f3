/*
 * Resolves Analytics from the Koin scope of the given component on every call, passing the stored
 * qualifier and parameters, so it can serve as a lazy supplier.
 */
package app.home.flow

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.common2.Analytics

internal class AnalyticsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Analytics {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Analytics {
        // The scope is looked up at call time rather than at construction.
        val scope = callbacks.getKoinScope()
        return scope.get(Analytics::class, this.qualifier, this.parameters)
    }

}
