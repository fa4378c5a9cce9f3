/*
 * Gives any ComponentCallbacks a lazy Analytics lookup from its Koin scope, resolved on first
 * access with the given qualifier and parameters.
 */
package zenderia

import org.koin.core.annotation.KoinInternalApi
import app.common2.Analytics
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

@OptIn(KoinInternalApi::class)
internal fun ComponentCallbacks.getAnalyticsStore(
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null,
): Lazy<Analytics> = lazy {
    // This runs once; later reads return the cached instance.
    getKoinScope().get(Analytics::class, qualifier, parameters)
}
