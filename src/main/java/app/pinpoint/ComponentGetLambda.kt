/*
 * Supplies a BaseDeviceUseCase on demand as a no-argument function, resolving it through the Koin
 * scope of the given component with the optional qualifier and parameters.
 */
package app.pinpoint

import android.content.ComponentCallbacks
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.push.BaseDeviceUseCase
import app.model5.Qualifier
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
internal class ComponentGetLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
)
     : () -> BaseDeviceUseCase {
    override fun invoke(): BaseDeviceUseCase {
        // The scope is looked up on every call, not at construction.
        val source: Scope = callbacks.getKoinScope()
        return source.get(BaseDeviceUseCase::class, qualifier, parameters)
    }
}
